package splitinstall2;

/**
 * Runs on the manager's handler after the service disconnects and resets the connection state.
 */
final class DisconnectTask extends ServiceTask {
    final ServiceConnectionImpl owner;

    @Override
    public final void execute() {
        // Unlinking must come before the service is nulled, because unlinkToDeath reads the
        // service field.
        SplitInstallManager.unlinkToDeath(owner.owner);
        SplitInstallManager.setService(owner.owner, null);
        SplitInstallManager.setBinding(owner.owner, false);
    }

    DisconnectTask(ServiceConnectionImpl owner) {
        super();
        this.owner = owner;
    }
}
