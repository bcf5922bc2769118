/*
 * A broadcast receiver that hands every received intent to its observer's onBroadcast, ignoring
 * the context; the observer creates it when registering.
 */
package lifecycle.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** BroadcastReceiver that forwards to the owning LifecycleBroadcastObserver. */
public final class ForwardingReceiver extends BroadcastReceiver {

    public final LifecycleBroadcastObserver controller;

    public ForwardingReceiver(LifecycleBroadcastObserver controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        controller.onBroadcast(intent);
    }
}
