/*
 * State updater that replaces only the new-password field, since mask 59 leaves bit 4 clear. The
 * replacement is that field's FieldState.copy with mask 43, passing 0 and false, the same
 * arguments ClearConfirmPasswordErrors uses for the confirmation field.
 */
package app.account.password;

import app.form.validation.FieldState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ClearPasswordErrors extends Lambda implements Function1 {
  public static final ClearPasswordErrors INSTANCE = new ClearPasswordErrors();

  public ClearPasswordErrors() {
    super(1);
  }

  @Override
  public final Object invoke(Object $this$updateInternalData) {
    ChangePasswordState it = (ChangePasswordState) $this$updateInternalData;
    Intrinsics.checkNotNullParameter(it, "$this$updateInternalData");
    return ChangePasswordState.copy(
        it, null, null, FieldState.copy(it.newPassword, null, 0,
            false, null, 43), null, false, 59);
  }
}
