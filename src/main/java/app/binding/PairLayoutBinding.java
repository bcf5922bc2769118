/*
 * Keeps a ConstraintLayout root, one more ConstraintLayout and a variant number. getRoot and
 * getRootLayout return rootView in every branch.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PairLayoutBinding implements ViewBinding {
  // Identifies which of the layouts sharing this binding class was bound.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout first;

  /**
   * Any variant is accepted without a check. Numbers other than 0, 1 and 2 land in the default
   * branch, which also returns rootView.
   */
  public PairLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout first,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.first = first;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return getRootLayout();
      case 1:
        return getRootLayout();
      case 2:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  /**
   * Shorthand for variant 0.
   */
  public PairLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout first) {
    this.variant = 0;
    this.rootView = rootView;
    this.first = first;
  }
}
