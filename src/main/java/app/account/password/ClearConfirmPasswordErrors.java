/*
 * State updater that replaces only the confirmation field, since mask 55 leaves bit 8 clear. The
 * replacement is the field's own FieldState.copy with mask 43, passing 0 and false where
 * ShowConfirmPasswordError passes the exclamation icon and true.
 */
package app.account.password;

import app.form.validation.FieldState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ClearConfirmPasswordErrors extends Lambda implements Function1 {
  public static final ClearConfirmPasswordErrors INSTANCE =
      new ClearConfirmPasswordErrors();

  public ClearConfirmPasswordErrors() {
    super(1);
  }

  @Override
  public final Object invoke(Object $this$updateInternalData) {
    ChangePasswordState it = (ChangePasswordState) $this$updateInternalData;
    Intrinsics.checkNotNullParameter(it, "$this$updateInternalData");
    return ChangePasswordState.copy(
        it, null, null, null, FieldState.copy(
            it.confirmedNewPassword, null, 0, false, null, 43), false, 55);
  }
}
