/*
 * Owns one connection to the install service and runs its work on a background Handler thread.
 * scheduleTask runs a task at once when the service is set, queues it while a bind is under way,
 * or queues it and starts the bind. ConnectTask then sets the service, links the death recipient,
 * clears binding and runs the queue. Completion sources added through addTaskSource are kept under
 * lock until they finish or are cancelled. Binder death fails both those sources and the queued
 * tasks with a RemoteException. The static accessors give the package's tasks access to this
 * private state.
 */
package splitinstall2;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.splitinstall.internal.zzag;

import helper.ServiceHelper;
import splitinstall.TaskCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class SplitInstallManager {
    /**
     * One Handler per service name for the whole process, shared by every manager and guarded by
     * synchronizing on the map itself.
     */
    private static final Map handlers = (new HashMap());

    private final Context context;

    private final Logger logger;

    private final String serviceName;

    private final Intent serviceIntent;

    private final TaskCallback listener;

    private final AtomicInteger sessionCounter;

    private final IBinder.DeathRecipient deathRecipient;

    private final WeakReference ownerRef;

    /**
     * Tasks held until the bind finishes. ConnectTask runs and clears them, while a failed bind or
     * a binder death fails and clears them.
     */
    private final List pendingTasks = (new ArrayList());

    /**
     * Completion sources that a binder death fails. The set is guarded by lock and pruned when a
     * task completes or is cancelled.
     */
    private final Set pendingTaskSources = (new HashSet());

    private final Object lock = new Object();

    private ServiceConnection connection;

    private IInterface service;

    private boolean binding;

    /**
     * Creates the thread and Handler on the first call and reuses them afterwards. Since
     * serviceName is always "SplitInstallService", every manager gets the same thread.
     */
    public final Handler getHandler() {
        synchronized (handlers) {
            if (!handlers.containsKey(serviceName)) {
                HandlerThread thread = new HandlerThread(serviceName, Process.THREAD_PRIORITY_BACKGROUND);
                thread.start();
                handlers.put(serviceName, new Handler(thread.getLooper()));
            }
            return (Handler) handlers.get(serviceName);
        }
    }

    public final IInterface getService() {
        return service;
    }

    public final void enqueue(ServiceTask task, TaskCompletionSource tcs) {
        QueuedTask queued = new QueuedTask(this, task.getTaskSource(), tcs, task);
        getHandler().post(queued);
    }

    /**
     * Dropping the source first, under lock, means a later binder death no longer fails it;
     * CancelTask then runs on the handler thread.
     */
    public final void cancel(TaskCompletionSource tcs) {
        synchronized (lock) {
            pendingTaskSources.remove(tcs);
        }
        getHandler().post(new CancelTask(this));
    }

    static Context getContext(SplitInstallManager manager) {
        return manager.context;
    }

    static ServiceConnection getConnection(SplitInstallManager manager) {
        return manager.connection;
    }

    static IInterface getService(SplitInstallManager manager) {
        return manager.service;
    }

    static Logger getLogger(SplitInstallManager manager) {
        return manager.logger;
    }

    static Object getLock(SplitInstallManager manager) {
        return manager.lock;
    }

    static List getPendingTasks(SplitInstallManager manager) {
        return manager.pendingTasks;
    }

    static AtomicInteger getSessionCounter(SplitInstallManager manager) {
        return manager.sessionCounter;
    }

    static void clearConnection(SplitInstallManager manager, ServiceConnection connection) {
        manager.connection = null;
    }

    static void setBinding(SplitInstallManager manager, boolean binding) {
        manager.binding = false;
    }

    static void setService(SplitInstallManager manager, IInterface service) {
        manager.service = service;
    }

    /**
     * The completion listener removes the source again under lock, so a task that has already
     * finished is not failed by a later binder death.
     */
    static void addTaskSource(SplitInstallManager manager, TaskCompletionSource tcs) {
        manager.pendingTaskSources.add(tcs);
        tcs.getTask().addOnCompleteListener(task -> {
            synchronized (manager.lock) {
                manager.pendingTaskSources.remove(tcs);
            }
        });
    }

    static void failPendingTasks(SplitInstallManager manager) {
        manager.failPending();
    }

    /**
     * There are three cases. With no service and no bind pending, the task is queued and a bind
     * starts. With a bind pending, the task is only queued. Otherwise it runs now. Example: two
     * tasks scheduled before connecting give one bindService call and a queue of two, which
     * ConnectTask runs once the service is set; a third task scheduled afterwards runs directly.
     */
    static void scheduleTask(SplitInstallManager manager, ServiceTask task) {
        if (manager.service == null && !manager.binding) {
            manager.logger.debug("Initiate binding to the service.");
            manager.pendingTasks.add(task);
            manager.connection = new ServiceConnectionImpl(manager, null);
            manager.binding = true;
            // A false result means no connection callback will come, so the
            // queue is failed here.
            if (!manager.context.bindService(manager.serviceIntent, manager.connection, Context.BIND_AUTO_CREATE)) {
                manager.logger.debug("Failed to bind to the service.");
                manager.binding = false;
                for (ServiceTask queued : (List<ServiceTask>) manager.pendingTasks) {
                    queued.fail(new zzag());
                }
                manager.pendingTasks.clear();
            }
        } else if (manager.binding) {
            manager.logger.debug("Waiting to bind to the service.");
            manager.pendingTasks.add(task);
        } else
            task.run();
    }

    /**
     * Needs the service to be set. A RemoteException, such as one raised when the binder is
     * already dead, is only logged, and the service stays set.
     */
    static void linkToDeath(SplitInstallManager manager) {
        manager.logger.debug("linkToDeath");
        try {
            manager.service.asBinder().linkToDeath(manager.deathRecipient, 0);
            return;
        } catch (RemoteException remoteException) {
            manager.logger.error(remoteException, "linkToDeath failed");
            return;
        }
    }

    /**
     * Needs a non-null service, since it reads that service's binder.
     */
    static void unlinkToDeath(SplitInstallManager manager) {
        manager.logger.debug("unlinkToDeath");
        manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
    }

    // The serviceName argument is ignored; the handler thread is always "SplitInstallService".
    public SplitInstallManager(Context context, Logger logger, String serviceName, Intent serviceIntent, TaskCallback listener,
                               ServiceInfo serviceInfo) {
        // Alias so the death callback can read fields that are assigned below.
        SplitInstallManager manager = this;
        sessionCounter = new AtomicInteger(0);
        // Runs when the remote binder dies. It fails every queued task with a RemoteException and
        // clears the queue, then, under lock, fails and clears every tracked completion source.
        deathRecipient = () -> {
            manager.logger.debug("reportBinderDeath");
            ServiceHelper.onBinderDied(manager.ownerRef.get());
            manager.logger.debug("%s : Binder has died.", manager.serviceName);
            for (ServiceTask queued : (List<ServiceTask>) manager.pendingTasks) {
                queued.fail(manager.createDeathException());
            }
            manager.pendingTasks.clear();
            synchronized (manager.lock) {
                manager.failPending();
                return;
            }
        };
        this.context = context;
        this.logger = logger;
        this.serviceName = "SplitInstallService";
        this.serviceIntent = serviceIntent;
        this.listener = listener;
        this.ownerRef = new WeakReference(null);
    }

    /**
     * The message reads, for example, "SplitInstallService : Binder has died.".
     */
    private final RemoteException createDeathException() {
        return new RemoteException(String.valueOf(serviceName).concat(" : Binder has died."));
    }

    /**
     * trySetException leaves sources that have already completed unchanged, so each remaining
     * source gets the exception at most once before the set is cleared.
     */
    private final void failPending() {
        for (TaskCompletionSource taskCompletionSource : (Set<TaskCompletionSource>) pendingTaskSources) {
            taskCompletionSource.trySetException(createDeathException());
        }
        pendingTaskSources.clear();
    }
}
