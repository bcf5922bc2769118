package lifecycle.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashSet;

public abstract class LifecycleBroadcastObserver {
    public final Context context;
    public final IntentFilter filter;
    public final LifecycleOwner lifecycleOwner;

    /** Set of listeners being observed. */
    public final HashSet receivers =
            new HashSet<>();

    /**
     * Non-null exactly while registered with the context.
     */
    public ForwardingReceiver receiver = null;

    /** When true, the receiver stays registered even without listeners. */
    public volatile boolean registered = false;

    public LifecycleBroadcastObserver(LifecycleOwner lifecycleOwner, IntentFilter filter, Context context) {
        this.lifecycleOwner = lifecycleOwner;
        this.filter = filter;
        // The application context lives longer than activities. If it is null, the given context
        // is used.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
    }

    /**
     * Registers or unregisters the receiver based on the current state.
     */
    public final void updateRegistration() {
        // Registers at most once, because receiver stays non-null until it is unregistered, so
        // repeated calls do nothing.
        if (registered || !receivers.isEmpty()) {
            if (receiver == null) {
                receiver = new ForwardingReceiver(this);
                context.registerReceiver(receiver, filter);
            }
        }
        // Unregisters only when neither the flag nor any listener needs it. Clearing receiver lets
        // a later call register again.
        if (!registered && receivers.isEmpty()) {
            if (receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        }
    }

    /**
     * Called when a broadcast matching the filter is received.
     */
    public abstract void onBroadcast(Intent intent);
}
