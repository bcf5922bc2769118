/*
 * Injects a CompleteProfileActivity once its context becomes available, with a flag so that only
 * the first callback does the work.
 */
package app.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final HiltComponentActivity host;

    public ActivityContextListener(HiltComponentActivity hiltComponentActivity) {
        this.host = hiltComponentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltComponentActivity hiltComponentActivity = this.host;
        // The injected flag on the host makes later context callbacks return early, so inject runs
        // at most once per activity. The host must be a CompleteProfileActivity, or the cast below
        // throws.
        if (hiltComponentActivity.injected) {
            return;
        }
        hiltComponentActivity.injected = true;
        ((CompleteProfileInjector) hiltComponentActivity.generatedComponent()).inject((CompleteProfileActivity) hiltComponentActivity);
    }
}
