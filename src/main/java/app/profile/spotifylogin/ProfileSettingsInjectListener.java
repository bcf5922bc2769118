/*
 * Listener that performs the activity's Hilt injection the first time a(Context) is called,
 * guarded by the activity's injected flag.
 */
package app.profile.spotifylogin;

import android.content.Context;

import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity;

public final class ProfileSettingsInjectListener implements d.b_2 {
  public final ProfileSettingsActivityBase activity_base;

  public ProfileSettingsInjectListener(ProfileSettingsActivityBase activity_base) {
    this.activity_base = activity_base;
  }

  // Injects the activity once, as soon as its context becomes available.
  @Override
  public final void a(Context context) {
    if (!activity_base.injected) {
      // The flag is set before injecting, so a second call returns without injecting again.
      activity_base.injected = true;
      ((ProfileSettingsInjector) activity_base.b()).inject((ProfileSettingsActivity) activity_base);
    }
  }
}
