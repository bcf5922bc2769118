/*
 * Binds a session list item either from an inflated view tree through bind, or directly through
 * two constructors that fix variant at 1 or 0. bind checks the item's children one at a time in a
 * set order and returns a variant-1 binding only when all six are present. Otherwise it throws a
 * NullPointerException naming the first id not found. Variant 0 reuses the same fields for a
 * different set of views, so most field names describe variant 1's contents.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.nex3z.notificationbadge.NotificationBadge;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SessionItemBinding implements ViewBinding {
  // Identifies which of the layouts sharing this binding class was bound.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ViewGroup containerView;

  @NonNull
  public final LockerRoomTextView speakersTextView;

  /**
   * The start-time and title fields are typed as View so that variant 0 can store a
   * MaterialButton, an ImageView and a LottieAnimationView in them.
   */
  @NonNull
  public final View startTimeCard;

  @NonNull
  public final View startTimeTextView;

  @NonNull
  public final View titleTextView;

  /**
   * Variant 1 constructor. bind passes the item's root as both rootView and containerView.
   */
  public SessionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImageView,
      @NonNull ConstraintLayout containerView, @NonNull LockerRoomTextView speakersTextView,
      @NonNull CardView startTimeCard, @NonNull LockerRoomTextView startTimeTextView,
      @NonNull LockerRoomTextView titleTextView) {
    this.variant = 1;
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.containerView = containerView;
    this.speakersTextView = speakersTextView;
    this.startTimeCard = startTimeCard;
    this.startTimeTextView = startTimeTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static SessionItemBinding bind(@NonNull View rootView) {
    // id is moved forward before each lookup so that, when a lookup returns null, it names the
    // view that was missing.
    int id = R.id.constraintLayout;
    // The constraintLayout child must exist but is not stored; containerView is filled with the
    // root instead.
    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout) != null) {
      id = R.id.logoImageView;
      ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.logoImageView);
      if (logoImageView != null) {
        // The root is cast only after the first two checks pass, so a missing constraintLayout or
        // logo is reported before this cast is reached.
        ConstraintLayout root = (ConstraintLayout) rootView;
        id = R.id.speakersTextView;
        LockerRoomTextView speakersTextView = (LockerRoomTextView) ViewBindings.findChildViewById(
            rootView, R.id.speakersTextView);
        if (speakersTextView != null) {
          id = R.id.startTimeCard;
          CardView startTimeCard = (CardView) ViewBindings.findChildViewById(rootView,
              R.id.startTimeCard);
          if (startTimeCard != null) {
            id = R.id.startTimeTextView;
            LockerRoomTextView startTimeTextView =
                (LockerRoomTextView) ViewBindings.findChildViewById(rootView, R.id.startTimeTextView);
            if (startTimeTextView != null) {
              id = R.id.titleTextView;
              LockerRoomTextView titleTextView = (LockerRoomTextView) ViewBindings.findChildViewById(
                  rootView, R.id.titleTextView);
              if (titleTextView != null) {
                return new SessionItemBinding(root, logoImageView, root, speakersTextView,
                    startTimeCard, startTimeTextView, titleTextView);
              }
            }
          }
        }
      }
    }
    // Example: if every child exists except titleTextView, id is R.id.titleTextView when the
    // nested ifs fall through, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Both branches return rootView, so variant does not change the result.
    switch (variant) {
      case 0:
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
      default:
        return getRootLayout();
    }
  }

  /**
   * Variant 0 puts a NotificationBadge in containerView, a MaterialButton in startTimeCard, a
   * second ImageView in startTimeTextView and a LottieAnimationView in titleTextView. Only
   * logoImageView and speakersTextView hold the same view types as in variant 1.
   */
  public SessionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationBadge notificationBadge, @NonNull MaterialButton actionButton,
      @NonNull ImageView logoImageView, @NonNull ImageView secondaryImageView,
      @NonNull LottieAnimationView animationView, @NonNull LockerRoomTextView speakersTextView) {
    this.variant = 0;
    this.rootView = rootView;
    this.containerView = notificationBadge;
    this.startTimeCard = actionButton;
    this.logoImageView = logoImageView;
    this.startTimeTextView = secondaryImageView;
    this.titleTextView = animationView;
    this.speakersTextView = speakersTextView;
  }
}
