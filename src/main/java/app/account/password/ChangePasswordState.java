/*
 * Immutable UI state of the change-password screen: a loading resource, three form fields and two
 * button flags. Each small updater in this package produces the next state by calling copy. Its
 * bit mask says which fields to keep from the current state, and its arguments supply replacements
 * for the rest. Equality and hashing cover all six fields.
 */
package app.account.password;

import app.form.validation.FieldState;

import app.share.Resource;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ui.base.UiState;

public final class ChangePasswordState implements UiState {
  public final boolean changePasswordButtonEnabled;
  public final boolean changePasswordButtonLoading;
  public final FieldState confirmedNewPassword;
  public final Resource<Unit> loadingState;
  public final FieldState newPassword;
  public final FieldState verificationCode;

  /**
   * Rejects null for the four object fields; the two flags are primitives and need no check.
   */
  public ChangePasswordState(Resource<Unit> loadingState, FieldState verificationCode,
      FieldState newPassword, FieldState confirmedNewPassword, boolean changePasswordButtonLoading,
      boolean changePasswordButtonEnabled) {
    Intrinsics.checkNotNullParameter(loadingState, "loadingState");
    Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
    Intrinsics.checkNotNullParameter(newPassword, "newPassword");
    Intrinsics.checkNotNullParameter(confirmedNewPassword, "confirmedNewPassword");
    this.loadingState = loadingState;
    this.verificationCode = verificationCode;
    this.newPassword = newPassword;
    this.confirmedNewPassword = confirmedNewPassword;
    this.changePasswordButtonLoading = changePasswordButtonLoading;
    this.changePasswordButtonEnabled = changePasswordButtonEnabled;
  }

  // Each set bit of the mask replaces the matching field with its default value.
  public ChangePasswordState(FieldState newPassword, FieldState confirmedNewPassword, int mask) {
    // Bits 1 and 2 have no caller value to fall back on, so a mask with either bit clear passes
    // null to the main constructor, which rejects it. Both button flags are always false here.
    this((mask & 1) != 0 ? Resource.Loading.INSTANCE : null, (mask & 2) != 0 ?
            new FieldState(null, 0, null, 63) : null, (mask & 4) != 0 ?
            new FieldState(null, 0, null, 63) : newPassword, (mask & 8) != 0 ?
            new FieldState(null, 0, null, 63) : confirmedNewPassword, false, false);
  }

  /**
   * Initial state: mask 63 sets every bit, so loading is Loading, all three fields are fresh
   * default FieldStates, and both flags are false.
   */
  public ChangePasswordState() {
    this(null, null, 63);
  }

  // Each set bit of the mask keeps the matching field of the given state.
  public static ChangePasswordState copy(ChangePasswordState changePasswordState,
      Resource resource, FieldState code, FieldState password, FieldState confirmedPassword,
      boolean buttonLoading, int mask) {
    // Bit map: 1 loading, 2 code, 4 new password, 8 confirmation, 16 loading flag, 32 enabled
    // flag. Example: 47 is 1+2+4+8+32, so only the loading flag comes from buttonLoading. 55 is
    // 1+2+4+16+32, so only the confirmation field is replaced.
    if ((mask & 1) != 0) {
      resource = changePasswordState.loadingState;
    }
    Resource loadingState = resource;
    if ((mask & 2) != 0) {
      code = changePasswordState.verificationCode;
    }
    FieldState verificationCode = code;
    if ((mask & 4) != 0) {
      password = changePasswordState.newPassword;
    }
    FieldState newPassword = password;
    if ((mask & 8) != 0) {
      confirmedPassword = changePasswordState.confirmedNewPassword;
    }
    FieldState confirmedNewPassword = confirmedPassword;
    if ((mask & 16) != 0) {
      buttonLoading = changePasswordState.changePasswordButtonLoading;
    }
    boolean changePasswordButtonLoading = buttonLoading;
    // There is no parameter for the enabled flag, so with bit 32 clear it always becomes false.
    boolean buttonEnabled = (mask & 32) != 0 ? changePasswordState.changePasswordButtonEnabled : false;
    Objects.requireNonNull(changePasswordState);
    // A cleared bit paired with a null argument fails these checks, so callers must pass a
    // replacement for every object field whose bit they clear.
    Intrinsics.checkNotNullParameter(loadingState, "loadingState");
    Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
    Intrinsics.checkNotNullParameter(newPassword, "newPassword");
    Intrinsics.checkNotNullParameter(confirmedNewPassword, "confirmedNewPassword");
    return new ChangePasswordState(loadingState, verificationCode, newPassword,
        confirmedNewPassword, changePasswordButtonLoading, buttonEnabled);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChangePasswordState)) {
      return false;
    }
    ChangePasswordState changePasswordState = (ChangePasswordState) other;
    if (!Intrinsics.areEqual(this.loadingState, changePasswordState.loadingState)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.verificationCode, changePasswordState.verificationCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.newPassword, changePasswordState.newPassword)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.confirmedNewPassword, changePasswordState.confirmedNewPassword)) {
      return false;
    }
    if (this.changePasswordButtonLoading != changePasswordState.changePasswordButtonLoading) {
      return false;
    }
    if (this.changePasswordButtonEnabled != changePasswordState.changePasswordButtonEnabled) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the usual 31-multiplier combination over all six fields in declaration order, counting
    // each boolean as 1 or 0.
    int iHashCode = this.loadingState.hashCode() * 31;
    return ((((((((iHashCode + this.verificationCode.hashCode()) * 31) +
            this.newPassword.hashCode()) * 31) + this.confirmedNewPassword.hashCode()) * 31) +
            (this.changePasswordButtonLoading ? 1 : 0)) * 31) +
            (this.changePasswordButtonEnabled ? 1 : 0);
  }

  @Override
  public final String toString() {
    // Log output labels this state InternalData, not the class name.
    StringBuilder sb = new StringBuilder("InternalData(loadingState=");
    sb.append(this.loadingState);
    sb.append(", verificationCode=");
    sb.append(this.verificationCode);
    sb.append(", newPassword=");
    sb.append(this.newPassword);
    sb.append(", confirmedNewPassword=");
    sb.append(this.confirmedNewPassword);
    sb.append(", changePasswordButtonLoading=");
    sb.append(this.changePasswordButtonLoading);
    sb.append(", changePasswordButtonEnabled=");
    sb.append(this.changePasswordButtonEnabled);
    sb.append(')');
    return sb.toString();
  }
}
