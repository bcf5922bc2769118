/*
 * One-off effects for the search screen: a snackbar that carries a message, plus dismiss and
 * navigate-back effects that each exist as a single shared instance.
 */
package search;

import kotlin.jvm.internal.Intrinsics;

public abstract class SearchEffect {
  public static final class ShowSnackbar extends SearchEffect {
    /**
     * Snackbars compare by message text, so two with the same message are equal; hashCode needs a
     * non-null message.
     */
    public final String message;

    public ShowSnackbar(String message) {
      this.message = message;
    }

    @Override
    public final String toString() {
      return new StringBuilder("ShowSnackbar(message=").append(message).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ShowSnackbar)) {
        return false;
      }
      ShowSnackbar other = (ShowSnackbar) obj;
      if (!Intrinsics.areEqual(message, other.message)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return message.hashCode();
    }
  }

  /**
   * Has no equals override, so it compares by identity and callers must use INSTANCE.
   */
  public static final class DismissEffect extends SearchEffect {
    public static final DismissEffect INSTANCE = new DismissEffect();
  }

  public static final class NavigateBackEffect extends SearchEffect {
    public static final NavigateBackEffect INSTANCE = new NavigateBackEffect();
  }
}
