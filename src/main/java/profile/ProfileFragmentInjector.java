/*
 * Declares the single method that ProfileFragmentBase calls through b() to inject a
 * ProfileFragment on first attach.
 */
package profile;

import io.lordarel.disco.ui.features.profile.ProfileFragment;

public interface ProfileFragmentInjector {
    void injectProfileFragment (ProfileFragment profileFragment);
}
