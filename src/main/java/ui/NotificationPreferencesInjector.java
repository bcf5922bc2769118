package ui;

import io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences.NotificationPreferencesActivity;

/**
 * Injection entry point the activity's generated component is cast to.
 */
public interface NotificationPreferencesInjector {
    void injectActivity(final NotificationPreferencesActivity p0);
}
