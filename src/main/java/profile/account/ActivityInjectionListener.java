/*
 * Context-available hook, registered by HiltComponentActivity, that performs member injection for
 * ProfileAccountActivity.
 */
package profile.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.profile.account.ProfileAccountActivity;

// Injects the activity's dependencies once, when its context first becomes available.
public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final HiltComponentActivity injectable;

    @Override
    public final void onContextAvailable(Context context) {
        HiltComponentActivity hiltComponentActivity = this.injectable;
        // The injected flag turns repeated context callbacks into no-ops.
        if (!hiltComponentActivity.injected) {
            // The flag is set before injecting. The cast that follows only works when the
            // component implements ProfileAccountInjector and the activity is a
            // ProfileAccountActivity.
            hiltComponentActivity.injected = true;
            ((ProfileAccountInjector) hiltComponentActivity.generatedComponent()).injectActivity((ProfileAccountActivity) hiltComponentActivity);
        }
    }

    public ActivityInjectionListener(HiltComponentActivity hiltComponentActivity) {
        this.injectable = hiltComponentActivity;
    }
}
