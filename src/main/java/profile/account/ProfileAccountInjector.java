/*
 * Member-injection entry point to which ActivityInjectionListener casts the generated component.
 */
package profile.account;

import io.lordarel.disco.ui.features.profile.account.ProfileAccountActivity;

public interface ProfileAccountInjector {
    void injectActivity(ProfileAccountActivity profileAccountActivity);
}
