/*
 * Wraps a ConstraintLayout root and a second ConstraintLayout for layouts told apart by a variant
 * number supplied by the caller. Every branch of getRootLayout and getRoot returns rootView, so
 * variants 0 to 3 and any other number give the same root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class LottieLayoutBinding implements ViewBinding {
  // Identifies which of the layouts sharing this binding class was bound.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout secondaryView;

  /**
   * Both constructors store the variant without a range check; they differ only in the extra
   * LottieAnimationView parameter of the second one.
   */
  public LottieLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout secondaryView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.secondaryView = secondaryView;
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
      case 3:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    // Each case delegates to getRootLayout, so the variant never changes what is returned.
    switch (variant) {
      case 0:
        return getRootLayout();
      case 1:
        return getRootLayout();
      case 2:
        return getRootLayout();
      case 3:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  // The animation view is accepted but not kept.
  public LottieLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout secondaryView,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.secondaryView = secondaryView;
  }
}
