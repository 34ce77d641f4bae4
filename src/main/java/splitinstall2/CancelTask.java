package splitinstall2;

/**
 * Ends one ongoing call; the last one unbinds from the service and fails what is still pending.
 */
final class CancelTask extends ServiceTask {
    final SplitInstallManager owner;

    CancelTask(SplitInstallManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void execute() {
        synchronized (SplitInstallManager.getLock(owner)) {
            // Checking > 0 first stops the counter from going below 0 when cancel runs with no
            // ongoing call.
            if (SplitInstallManager.getSessionCounter(owner).get() > 0
                    && SplitInstallManager.getSessionCounter(owner).decrementAndGet() > 0) {
                SplitInstallManager.getLogger(owner).debug("Leaving the connection open for other ongoing calls.");
                return;
            }
            // A null service means it was never bound or is already unbound; pending tasks still
            // fail below.
            if (SplitInstallManager.getService(owner) != null) {
                SplitInstallManager.getLogger(owner).debug("Unbind from service.");
                SplitInstallManager.getContext(owner).unbindService(SplitInstallManager.getConnection(owner));
                SplitInstallManager.setBinding(owner, false);
                SplitInstallManager.setService(owner, null);
                SplitInstallManager.clearConnection(owner, null);
            }
            SplitInstallManager.failPendingTasks(owner);
        }
    }
}
