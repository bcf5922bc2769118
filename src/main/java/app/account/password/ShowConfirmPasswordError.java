/*
 * State updater that sets the confirmation field from the supplied error FieldState, not from the
 * current field. It copies the error with mask 43, the exclamation icon resource and true. Mask 55
 * keeps every other field.
 */
package app.account.password;

import app.form.validation.FieldState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ShowConfirmPasswordError extends Lambda implements Function1 {
  public final FieldState error;

  public ShowConfirmPasswordError(FieldState error) {
    super(1);
    this.error = error;
  }

  @Override
  public final Object invoke(Object $this$updateInternalData) {
    ChangePasswordState it = (ChangePasswordState) $this$updateInternalData;
    Intrinsics.checkNotNullParameter(it, "$this$updateInternalData");
    return ChangePasswordState.copy(it, null, null, null,
        FieldState.copy(this.error, null,
            io.lordarel.disco.R.drawable.encore_icon_exclamation_circle_16, true, null, 43), false,
        55);
  }
}
