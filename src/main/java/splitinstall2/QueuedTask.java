package splitinstall2;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Counts a call as ongoing and tracks its completion source, then hands its task to the manager
 * to run now or once the service is bound.
 */
final class QueuedTask extends ServiceTask {
    final SplitInstallManager owner;
    final TaskCompletionSource tcs;
    final ServiceTask task;

    QueuedTask(SplitInstallManager owner, TaskCompletionSource taskSource, TaskCompletionSource tcs, ServiceTask task) {
        super(taskSource);
        this.owner = owner;
        this.tcs = tcs;
        this.task = task;
    }

    @Override
    public final void execute() {
        synchronized (SplitInstallManager.getLock(owner)) {
            // The source is recorded and the call counted under the same lock CancelTask takes, so
            // a cancel never sees only half of it.
            SplitInstallManager.addTaskSource(owner, tcs);
            // A count above 0 before this call means another call is already ongoing.
            if (SplitInstallManager.getSessionCounter(owner).getAndIncrement() > 0) {
                SplitInstallManager.getLogger(owner).debug("Already connected to the service.");
            }
        }
        // Scheduled after the lock is released.
        SplitInstallManager.scheduleTask(owner, task);
    }
}
