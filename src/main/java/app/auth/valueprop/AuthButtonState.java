/*
 * Immutable value for a button's title, loading flag and alpha, with value-based equals, hashCode
 * and toString, and a copy method that builds a new instance from all three fields. The bitmask
 * constructor fills in defaults, and the other constructors either delegate to it or set the
 * fields directly.
 */
package app.auth.valueprop;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of an auth button: its title, loading flag and alpha.
 */
public final class AuthButtonState {
  public final String title;
  public final boolean isLoading;
  public final float alpha;

  // Constructor used for default values; bits of defaults mark the arguments to replace.
  public AuthButtonState(String title, int defaults) {
    // Bit 1 replaces the title with an empty string and bit 4 picks alpha 1.0 instead of 0.0;
    // isLoading is always false here. The no-arg constructor passes null and 7, which gives an
    // empty title and alpha 1.0.
    if ((defaults & 1) != 0) {
      title = "";
    }
    // The null check runs after the default is substituted, because the no-arg constructor passes
    // null and relies on bit 1 to replace it.
    Intrinsics.checkNotNullParameter(title, "title");
    float alpha = (defaults & 4) != 0 ? 1.0F : 0.0F;
    this.title = title;
    this.isLoading = false;
    this.alpha = alpha;
  }

  @Override
  public final String toString() {
    return android.support.v4.media.b_2.a("AuthButtonState(title=").append(title).append(", isLoading=").append(isLoading)
        .append(", alpha=").append(alpha).append(')').toString();
  }

  public AuthButtonState(String title, boolean isLoading, float alpha) {
    this.title = title;
    this.isLoading = isLoading;
    this.alpha = alpha;
  }

  public AuthButtonState(String title) {
    this(title, false, 1.0F);
  }

  public AuthButtonState() {
    this(null, 7);
  }

  public final AuthButtonState copy(String title, boolean isLoading, float alpha) {
    return new AuthButtonState(title, isLoading, alpha);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AuthButtonState)) {
      return false;
    }
    AuthButtonState other = (AuthButtonState) o;
    if (!Intrinsics.areEqual(title, other.title)) {
      return false;
    }
    if (isLoading != other.isLoading) {
      return false;
    }
    // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
    // which keeps equals consistent with Float.hashCode.
    return Float.compare(alpha, other.alpha) == 0;
  }

  @Override
  public final int hashCode() {
    int result = title.hashCode() * 31;
    int loading = this.isLoading ? 1 : 0;
    // Example: with isLoading true the result is (title hash * 31 + 1) * 31 + alpha hash; with
    // false the middle term is 0.
    int combined = (result + (loading != 0 ? 1 : loading)) * 31;
    return Float.hashCode(alpha) + combined;
  }
}
