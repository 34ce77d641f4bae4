/*
 * Gives a view model one coroutine scope on the main dispatcher and one on the IO dispatcher, both
 * children of a single supervisor job. It also holds a theme data-access object, fetched from the
 * shared database singleton when the view model is constructed. Clearing the view model cancels
 * every coroutine started in either scope.
 */
package com.melbeto.voiceeffect.voicechanger.base;

import androidx.lifecycle.ViewModel;

import com.melbeto.voiceeffect.voicechanger.databases.AppDatabase;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

import o0.ThemeDao;

public class ScopedViewModel extends ViewModel {

    /**
     * Shared parent of both scopes; because it is a supervisor, one failing child coroutine does
     * not cancel its siblings.
     */
    private CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
    private MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
    private CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    private CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(supervisorJob));
    private CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(supervisorJob));

    private ThemeDao themeDao = AppDatabase.Companion.getInstance(GlobalApp.Companion.getInstance()).getDao();


    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling the shared job already ends both scopes; the next two calls cancel the job
        // found in each scope's context, which here is that same job.
        supervisorJob.cancel(null);
        JobKt.cancel(mainScope.getCoroutineContext(), null);
        JobKt.cancel(ioScope.getCoroutineContext(), null);
    }
}
