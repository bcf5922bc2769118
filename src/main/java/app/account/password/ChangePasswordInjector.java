/*
 * The generated component is cast to this interface so it can inject the change-password activity.
 */
package app.account.password;

import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordActivity;

public interface ChangePasswordInjector {
  void inject(ChangePasswordActivity activity);
}
