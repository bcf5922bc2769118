/*
 * Holds a ConstraintLayout root and a second ConstraintLayout, tagged with a variant number
 * supplied by the caller. Every branch of getRootLayout and getRoot returns the same rootView, so
 * the variant is recorded but changes no result here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerLayoutBinding implements ViewBinding {
  // Identifies which of the layouts sharing this binding class was bound.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public ConstraintLayout getRootLayout() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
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
      default:
        return getRootLayout();
    }
  }

  /**
   * The variant is taken as given with no range check; any number outside 0 and 1 falls into the
   * default branch, which still returns rootView.
   */
  public ContainerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.mainView = mainView;
  }
}
