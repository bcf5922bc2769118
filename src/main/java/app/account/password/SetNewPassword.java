/*
 * State updater that writes typed text into the new-password field by passing it to
 * FieldState.copy with mask 61. Mask 59 replaces only that field and keeps the other five.
 */
package app.account.password;

import app.form.validation.FieldState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SetNewPassword extends Lambda implements Function1 {
  public final String text;

  public SetNewPassword(String text) {
    super(1);
    this.text = text;
  }

  @Override
  public final Object invoke(Object $this$updateInternalData) {
    ChangePasswordState it = (ChangePasswordState) $this$updateInternalData;
    Intrinsics.checkNotNullParameter(it, "$this$updateInternalData");
    return ChangePasswordState.copy(it, null, null,
        FieldState.copy(it.newPassword, this.text, 0, false, null, 61),
        null, false, 59);
  }
}
