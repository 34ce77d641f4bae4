package app.tasks;

/**
 * A named unit of work for a task queue. runOnce runs it once and returns the delay in
 * nanoseconds before it runs again, or -1 when it is done.
 */
public abstract class QueuedTask {
    public final String name;
    public final boolean cancelable;

    protected QueuedTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();
}
