/*
 * Holds a ConstraintLayout root, an inner ConstraintLayout and a title text view for layouts told
 * apart by a variant number. getRootLayout and getRoot return rootView in every branch, whether
 * the variant is 0 to 3 or falls to the default.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.lordarel.disco.ui.components.LockerRoomTextView;
import androidx.viewbinding.ViewBinding;

public final class TitledLayoutBinding implements ViewBinding {
  // Identifies which of the layouts sharing this binding class was bound.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final LockerRoomTextView titleText;

  /**
   * General constructor: the variant comes from the caller and is not range-checked.
   */
  public TitledLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainView,
      @NonNull LockerRoomTextView titleText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.mainView = mainView;
    this.titleText = titleText;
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

  /**
   * Fixes variant at 2. Its parameter order puts the title before mainView, unlike the general
   * constructor, so arguments cannot simply be carried over by position between the two.
   */
  public TitledLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView titleText, @NonNull ConstraintLayout mainView) {
    this.variant = 2;
    this.rootView = rootView;
    this.titleText = titleText;
    this.mainView = mainView;
  }
}
