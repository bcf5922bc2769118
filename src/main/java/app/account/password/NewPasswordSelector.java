/*
 * Supplier that returns the new-password text from the view model's current state at each call,
 * not at construction. It casts the object returned by getCurrentId to ChangePasswordState.
 */
package app.account.password;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordViewModel;

public final class NewPasswordSelector extends Lambda<String> implements Function0<String> {
  public final ChangePasswordViewModel model;

  public NewPasswordSelector(ChangePasswordViewModel model) {
    super(0);
    this.model = model;
  }

  @Override
  public final String invoke() {
    return ((ChangePasswordState) this.model.getCurrentId()).newPassword.text;
  }
}
