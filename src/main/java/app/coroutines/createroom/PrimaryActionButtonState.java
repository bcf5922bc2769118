/*
 * Immutable value for the room form's main action button: an enabled flag, a required title and a
 * loading flag. Equality and hashing go field by field.
 */
package app.coroutines.createroom;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryActionButtonState {
  public final boolean isEnabled;
  public final String title;
  public final boolean isLoading;

  public PrimaryActionButtonState(boolean isEnabled, String title, boolean isLoading) {
    // A null title fails here, which is what lets hashCode call title.hashCode() directly.
    Intrinsics.checkNotNullParameter(title, "title");
    this.isEnabled = isEnabled;
    this.title = title;
    this.isLoading = isLoading;
  }

  @Override
  public String toString() {
    return "PrimaryActionButtonState(isEnabled="
        + isEnabled
        + ", title="
        + title
        + ", isLoading="
        + isLoading
        + ')';
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PrimaryActionButtonState)) {
      return false;
    }

    PrimaryActionButtonState that = (PrimaryActionButtonState) other;
    if (this.isEnabled != that.isEnabled) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, that.title)) {
      return false;
    }
    if (this.isLoading != that.isLoading) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Fields fold in declaration order with multiplier 31. For enabled=true, title "A" (hash 65)
    // and loading=false, the running result goes 1, 96, then 2976.
    int result = isEnabled ? 1 : 0;
    result = result * 31 + title.hashCode();
    result = result * 31 + (isLoading ? 1 : 0);
    return result;
  }
}
