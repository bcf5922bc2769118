/*
 * Injects dependencies into a NotificationPreferencesActivity once a context is available, through
 * the activity's generated component cast to NotificationPreferencesInjector.
 */
package ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences.NotificationPreferencesActivity;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    @Override
    public final void onContextAvailable(final Context context) {
        // Members are injected only on the first available context.
        if (!this.activity.injected) {
            // The flag is raised before injecting, so a repeat callback, or one after a failed
            // injection, does nothing.
            this.activity.injected = true;
            ((NotificationPreferencesInjector) this.activity.generatedComponent()).injectActivity((NotificationPreferencesActivity) this.activity);
        }
    }

    public ActivityInjectionListener(final InjectableActivity activity) {
        this.activity = activity;
    }
}
