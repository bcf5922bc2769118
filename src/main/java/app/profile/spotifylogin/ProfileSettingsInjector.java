/*
 * Injection entry point that the generated component is cast to before ProfileSettingsActivity is
 * injected.
 */
package app.profile.spotifylogin;

import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity;

public interface ProfileSettingsInjector {
  void inject(ProfileSettingsActivity unsafeCasted);
}
