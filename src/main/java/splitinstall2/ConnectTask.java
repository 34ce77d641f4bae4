package splitinstall2;

import android.os.IBinder;

import java.util.List;

/**
 * Runs on the manager's handler once the service connects, then releases the tasks that were
 * queued while binding.
 */
final class ConnectTask extends ServiceTask {
    final ServiceConnectionImpl owner;
    final IBinder binder;

    @Override
    public final void execute() {
        // The service must be set before linkToDeath, which reads it, and before the queued tasks
        // run, since they use it.
        SplitInstallManager.setService(owner.owner, ServiceStub.asInterface(binder));
        SplitInstallManager.linkToDeath(owner.owner);
        SplitInstallManager.setBinding(owner.owner, false);
        for (Runnable runnable : (List<Runnable>) SplitInstallManager.getPendingTasks(owner.owner)) {
            runnable.run();
        }
        // The list is cleared only after every queued task has run.
        SplitInstallManager.getPendingTasks(owner.owner).clear();
    }

    ConnectTask(ServiceConnectionImpl owner, IBinder binder) {
        super();
        this.owner = owner;
        this.binder = binder;
    }
}
