/*
 * Immutable pair of the change-password button's loading and enabled flags, with value equality,
 * hashing and a readable string.
 */
package app.account.password;

public final class ChangePasswordButtonState {
  public final boolean isEnabled;
  public final boolean isLoading;

  /**
   * Argument order is loading first, then enabled, which is the reverse of the field declarations.
   */
  public ChangePasswordButtonState(boolean isLoading, boolean isEnabled) {
    this.isLoading = isLoading;
    this.isEnabled = isEnabled;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChangePasswordButtonState)) {
      return false;
    }
    ChangePasswordButtonState changePasswordButtonState = (ChangePasswordButtonState) other;
    if (this.isLoading != changePasswordButtonState.isLoading) {
      return false;
    }
    if (this.isEnabled != changePasswordButtonState.isEnabled) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is 31 times the loading bit plus the enabled bit, so the four combinations give 0,
    // 1, 31 and 32 and never collide.
    int i = this.isLoading ? 1 : 0;
    int i2 = i * 31;
    boolean enabled = this.isEnabled;
    return i2 + (enabled ? 1 : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("ChangePasswordButtonState(isLoading=");
    sb.append(this.isLoading);
    sb.append(", isEnabled=");
    sb.append(this.isEnabled);
    sb.append(')');
    return sb.toString();
  }
}
