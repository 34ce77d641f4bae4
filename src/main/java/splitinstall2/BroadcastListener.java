/*
 * Keeps a set of install state listeners, and keeps a broadcast receiver registered on the stored
 * context only while at least one listener exists or setInterest(true) is in force. The receiver
 * is an InstallReceiver that hands each matching broadcast to the subclass's onBroadcast, which
 * can pass a state on through notifyListeners. Every public method is synchronized, and each
 * change re-checks the registration.
 */
package splitinstall2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import listener.SplitInstallStateListener;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class BroadcastListener {
    protected final Set listeners;

    public final Logger logger;

    private final IntentFilter filter;

    private final Context context;

    private InstallReceiver receiver;

    /**
     * Set by setInterest; while true the receiver stays registered even with no listeners.
     */
    private volatile boolean hasExternalInterest;

  /**
   * At most one receiver is held. One is created and registered only when none exists, and it is
   * unregistered only when interest is off and the set is empty. Example: registering A registers
   * it, setInterest(true) followed by unregistering A keeps it, and setInterest(false) then
   * removes it.
   */
  private void updateReceiverRegistration() {
      if (hasExternalInterest || !listeners.isEmpty()) {
          if (receiver == null) {
              InstallReceiver receiver = new InstallReceiver(this, null);
              this.receiver = receiver;
              // From Android 13 an export flag can be passed.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)

                  context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
              else
                  context.registerReceiver(receiver, filter);
          }
      }
      if (!hasExternalInterest && listeners.isEmpty()) {
          InstallReceiver receiver = this.receiver;
          if (receiver != null) {
              context.unregisterReceiver(receiver);
              this.receiver = null;
          }
      }
  }

    public final synchronized void registerListener(SplitInstallStateListener listener) {
        logger.debug("registerListener");
        Preconditions.checkNotNull(listener, "Registered Play Core listener should not be null.");
        listeners.add(listener);
        updateReceiverRegistration();
    }

    public final synchronized void setInterest(boolean interest) {
        hasExternalInterest = interest;
        updateReceiverRegistration();
    }

    public final synchronized void unregisterListener(SplitInstallStateListener listener) {
        logger.debug("unregisterListener");
        Preconditions.checkNotNull(listener, "Unregistered Play Core listener should not be null.");
        listeners.remove(listener);
        updateReceiverRegistration();
    }

    public final synchronized void notifyListeners(Object state) {
        // Iterates over a copy, so a listener that registers or unregisters from inside
        // onStateUpdate does not change the set being iterated; the lock is reentrant, so such
        // calls are allowed.
        Set listeners2 = new HashSet(listeners);
        for (Iterator iterator = listeners2.iterator(); iterator.hasNext();) {
            SplitInstallStateListener listener = (SplitInstallStateListener) iterator.next();
            listener.onStateUpdate(state);
        }
    }

    protected abstract void onBroadcast(Context context, Intent intent);

    protected BroadcastListener(Logger logger, IntentFilter filter, Context context) {
        listeners = new HashSet();
        receiver = null;
        hasExternalInterest = false;
        this.logger = logger;
        this.filter = filter;
        this.context = ContextUtils.getAppContext(context);
    }
}
