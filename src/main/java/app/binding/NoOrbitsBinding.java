/*
 * Maps two different layouts onto the same fields. Variant 0 holds the no-orbits screen's
 * subtitle, title and search button. Variant 1 puts a NotificationBadge, a MaterialButton and a
 * LottieAnimationView in those same slots. The fields are typed loosely (View, TextView) so both
 * sets fit, and getRoot returns rootView for either variant.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.nex3z.notificationbadge.NotificationBadge;

import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;
import androidx.viewbinding.ViewBinding;

public final class NoOrbitsBinding implements ViewBinding {
  // Identifies which of the layouts sharing this binding class was bound.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View searchOrbitsButton;

  /**
   * HomeFragmentBinding.bind calls this with the included layout's root as both rootView and root.
   */
  public NoOrbitsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull LockerRoomTextView subtitle, @NonNull LockerRoomTextView title,
      @NonNull LockerRoomDefaultButton searchOrbitsButton) {
    this.variant = 0;
    this.rootView = rootView;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
    this.searchOrbitsButton = searchOrbitsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Variant 1 puts the badge in subtitle, the button in title and the animation view in
   * searchOrbitsButton, so code reading these fields must check variant first.
   */
  public NoOrbitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationBadge notificationBadge, @NonNull MaterialButton actionButton,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout root) {
    this.variant = 1;
    this.rootView = rootView;
    this.subtitle = notificationBadge;
    this.title = actionButton;
    this.searchOrbitsButton = lottieAnimationView;
    this.root = root;
  }
}
