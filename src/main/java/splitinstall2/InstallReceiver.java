/*
 * Forwards each received broadcast, with its context and intent, to the owning BroadcastListener's
 * onBroadcast; the bridge argument is unused.
 */
package splitinstall2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class InstallReceiver extends BroadcastReceiver {
    final BroadcastListener owner;

    public final void onReceive(Context context, Intent intent) {
        owner.onBroadcast(context, intent);
    }

    InstallReceiver(BroadcastListener owner, ReceiverAccess bridge) {
        super();
        this.owner = owner;
    }
}
