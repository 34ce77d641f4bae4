package com.melbeto.voiceeffect.voicechanger.base;

import androidx.lifecycle.ViewModel;

import com.melbeto.voiceeffect.voicechanger.databases.AppDatabase;

import m9.CompletableJob;
import m9.CoroutineDispatcher;
import m9.CoroutineScope;
import m9.CoroutineScopeKt;
import m9.Dispatchers;
import m9.Job;
import m9.JobKt;
import m9.MainCoroutineDispatcher;
import m9.SupervisorKt;

import o0.ThemeDao;

public class ScopedViewModel extends ViewModel {

    /**
     * Both scopes share this one job, so cancelling it in onCleared ends work launched in either
     * scope.
     */
    private CompletableJob supervisorJob = SupervisorKt.SupervisorJob$default(null, 1, null);
    private MainCoroutineDispatcher ioDispatcher = Dispatchers.getMain();
    private CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
    /**
     * Goes by the fields as assigned: ioScope uses the getMain() dispatcher, and defaultScope uses
     * the getIO() one.
     */
    private CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(supervisorJob));
    private CoroutineScope defaultScope = CoroutineScopeKt.CoroutineScope(defaultDispatcher.plus(supervisorJob));

    private ThemeDao themeDao = AppDatabase.Companion.getInstance(GlobalApp.Companion.getInstance()).getDao();


    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs after super.onCleared() so that nothing launched here outlives the ViewModel.
        Job.DefaultImpls.cancel$default(supervisorJob, null, 1, null);
        JobKt.cancel$default(ioScope.getCoroutineContext(), null, 1, null);
        JobKt.cancel$default(defaultScope.getCoroutineContext(), null, 1, null);
    }
}
