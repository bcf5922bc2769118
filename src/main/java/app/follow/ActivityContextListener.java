/*
 * Injects a HiltFollowActivity once its context becomes available. It uses the activity's injected
 * flag and casts its generated component to FollowEntryPoint to make the call.
 */
package app.follow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.follow.FollowActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
public final HiltFollowActivity activity_;
public ActivityContextListener(HiltFollowActivity activity) {
    this.activity_ = activity;
}

@Override
public final void onContextAvailable(Context context) {
    HiltFollowActivity activity = this.activity_;
    // Injects only on the first available context.
    if (!activity.injected) {
        // The flag is set before injecting, so a later context dispatch on the same activity skips
        // this block.
        activity.injected = true;
        FollowEntryPoint entryPoint = (FollowEntryPoint) activity.generatedComponent();
        FollowActivity followActivity = (FollowActivity) activity;
        entryPoint.injectFollowActivity();
    }
}
}
