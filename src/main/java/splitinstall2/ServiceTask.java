package splitinstall2;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Work for the install service, run on the manager's handler. A failure, thrown or passed to
 * fail, goes to the task's completion source when it has one.
 */
public abstract class ServiceTask implements Runnable {
    private final TaskCompletionSource taskSource;

    ServiceTask() {
        this(null);
    }

    /**
     * With a null source, both fail and an exception thrown by execute are dropped without effect.
     */
    ServiceTask(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    public abstract void execute();

    public final TaskCompletionSource getTaskSource() {
        return taskSource;
    }

    public final void fail(Exception exception) {
        if (taskSource != null) {
            // trySetException leaves an already completed task as it was instead of throwing.
            taskSource.trySetException(exception);
        }
    }

    @Override
    public final void run() {
        // Only Exception is caught; an Error still propagates out of run.
        try {
            execute();
        } catch (Exception exception) {
            fail(exception);
        }
    }
}
