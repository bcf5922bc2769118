/*
 * Immutable pair of loading and enabled flags for the profile save button, compared and hashed by
 * both values.
 */
package app.profile.edit;

public final class SaveButtonState {
  public final boolean isLoading;
  public final boolean isEnabled;

  public SaveButtonState(boolean isLoading, boolean isEnabled) {
    this.isLoading = isLoading;
    this.isEnabled = isEnabled;
  }

  public String toString() {
    return "SaveButtonState(isLoading=" + this.isLoading + ", isEnabled=" + this.isEnabled + ')';
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SaveButtonState)) {
      return false;
    } else {
      SaveButtonState that = (SaveButtonState)other;
      if (this.isLoading != that.isLoading) {
        return false;
      } else {
        return this.isEnabled == that.isEnabled;
      }
    }
  }

  public int hashCode() {
    // Folds loading, then enabled, with multiplier 31. (true, true) gives 32, (true, false) gives
    // 31, (false, true) gives 1 and (false, false) gives 0, so all four combinations hash
    // differently.
    int result = this.isLoading ? 1 : 0;
    result = result * 31 + (this.isEnabled ? 1 : 0);
    return result;
  }
}
