/*
 * Performs the one-time injection of RoadBlockActivity when its context becomes available, using
 * the flag and component held by RoadBlockActivityBase.
 */
package roadblock;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.roadblock.RoadBlockActivity;

public final class RoadBlockContextListener implements OnContextAvailableListener {
    public final RoadBlockActivityBase activity;

    public RoadBlockContextListener(RoadBlockActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        RoadBlockActivityBase activity = this.activity;
        // Inject only once, the first time a context becomes available
        if (!activity.injected) {
            // The flag is set before inject runs, so a failing inject is not retried; the cast
            // requires the activity to be a RoadBlockActivity.
            activity.injected = true;
            ((RoadBlockInjector) activity.generatedComponent()).inject((RoadBlockActivity) activity);
        }
    }
}
