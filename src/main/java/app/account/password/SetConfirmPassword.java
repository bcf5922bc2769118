package app.account.password;

import app.form.validation.FieldState;

import cm.Function1;

import dm.Lambda;

import l5.Intrinsics;

public final class SetConfirmPassword extends Lambda implements Function1 {
  public final String text;

  public SetConfirmPassword(String text) {
    super(1);
    this.text = text;
  }

  @Override
  public final Object invoke(Object $this$updateInternalData) {
    ChangePasswordState it = (ChangePasswordState) $this$updateInternalData;
    Intrinsics.j(it, "$this$updateInternalData");
    // Mask 55 replaces only confirmedNewPassword, rebuilt from its current value with the new
    // text. All other fields are kept.
    return ChangePasswordState.copy(it, null, null, null,
        FieldState.copy(it.confirmedNewPassword, this.text, 0, false,
            null, 61), false, 55);
  }
}
