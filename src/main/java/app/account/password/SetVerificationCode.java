/*
 * State updater that writes typed text into the verification-code field by passing it to
 * FieldState.copy with mask 61. Mask 61 clears only bit 2, so every other field is kept.
 */
package app.account.password;

import app.form.validation.FieldState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SetVerificationCode extends Lambda implements Function1 {
  public final String text;

  public SetVerificationCode(String text) {
    super(1);
    this.text = text;
  }

  @Override
  public final Object invoke(Object $this$updateInternalData) {
    ChangePasswordState it = (ChangePasswordState) $this$updateInternalData;
    Intrinsics.checkNotNullParameter(it, "$this$updateInternalData");
    return ChangePasswordState.copy(it, null,
        FieldState.copy(it.verificationCode, this.text, 0, false, null, 61),
        null, null, false, 61);
  }
}
