/*
 * State updater that writes typed text into the confirmation field by passing it to
 * FieldState.copy with mask 61. Mask 55 keeps the other five state fields from the current state.
 */
package app.account.password;

import app.form.validation.FieldState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SetConfirmPassword extends Lambda implements Function1 {
  public final String text;

  public SetConfirmPassword(String text) {
    super(1);
    this.text = text;
  }

  @Override
  public final Object invoke(Object $this$updateInternalData) {
    ChangePasswordState it = (ChangePasswordState) $this$updateInternalData;
    Intrinsics.checkNotNullParameter(it, "$this$updateInternalData");
    return ChangePasswordState.copy(it, null, null, null,
        FieldState.copy(it.confirmedNewPassword, this.text, 0, false,
            null, 61), false, 55);
  }
}
