package app.tasks;

import app.functions.ZeroArgFunction;

public final class DelayedAction extends QueuedTask {


    final String label;
    final boolean enabled;
    final ZeroArgFunction action;

    public DelayedAction(String label, boolean enabled, ZeroArgFunction action) {
        super(label, enabled);
        this.label = label;
        this.enabled = enabled;
        this.action = action;
    }

    /**
     * Each runOnce call runs the action, then always returns -1; label and enabled also go to
     * QueuedTask.
     */
    @Override
    public long runOnce() {
        action.invoke();
        return -1;
    }
}
