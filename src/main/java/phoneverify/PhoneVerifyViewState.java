/*
 * Immutable view state for phone verification, holding the code field and a loading flag, with
 * value equality and a mask-driven copy that update functions use to change one field at a time.
 */
package phoneverify;

import app.form.validation.FieldState;

import ui.base.UiModel;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneVerifyViewState implements UiModel {
  public final FieldState verificationCode;

  public final boolean isLoading;

  public PhoneVerifyViewState(FieldState verificationCode, boolean isLoading) {
    this.verificationCode = verificationCode;
    this.isLoading = isLoading;
  }

  @Override
  public final String toString() {
    return new StringBuilder("ViewState(verificationCode=").append(verificationCode).append(", isLoading=").append(isLoading).append(')').toString();
  }

  /**
   * Each set mask bit keeps the existing value and ignores the matching argument: 0x1 keeps the
   * code and 0x2 keeps loading. For example, mask 1 with isLoading true keeps the code and sets
   * loading.
   */
  public static PhoneVerifyViewState copy(
      PhoneVerifyViewState state,
      FieldState verificationCode,
      boolean isLoading,
      int mask) {
    if ((mask & 0x1) != 0) {
      verificationCode = state.verificationCode;
    }
    if ((mask & 0x2) != 0) {
      isLoading = state.isLoading;
    }
    PhoneVerifyViewState result = new PhoneVerifyViewState(verificationCode, isLoading);
    return result;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PhoneVerifyViewState)) {
      return false;
    }
    PhoneVerifyViewState other = (PhoneVerifyViewState) obj;
    if (!Intrinsics.areEqual(verificationCode, other.verificationCode)) {
      return false;
    }
    if (isLoading != other.isLoading) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The code's hash times 31, plus 1 while loading: a code hash of 10 while loading gives 311.
    int result = verificationCode.hashCode() * 31;
    return result + (isLoading ? 1 : 0);
  }
}
