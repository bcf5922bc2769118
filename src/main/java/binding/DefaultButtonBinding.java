/*
 * Pairs an inflated lockerroom_default_button layout with typed references to its button, its
 * loading animation and its badge. Both inflate paths end in bind, which looks each child up under
 * the root in a fixed order and either builds the binding or throws naming the first absent view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.nex3z.notificationbadge.NotificationBadge;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.lockerroom_default_button, the content of LockerRoomDefaultButton.
 */
public final class DefaultButtonBinding implements ViewBinding {
  /**
   * The FrameLayout root; getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

  @NonNull
  public final NotificationBadge badge;

  public DefaultButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton button,
      @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull NotificationBadge badge) {
    this.rootView = rootView;
    this.button = button;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so a given parent only supplies
    // layout parameters. Attaching is done by the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lockerroom_default_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultButtonBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // Each break leaves the block before the return, so the code after the block runs only when a
    // lookup came back null.
    missingId: {
      id = R.id.button;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // view is absent.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loadingLottieAnimationView;
      LottieAnimationView loadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.badge;
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new DefaultButtonBinding((FrameLayout) rootView,
          button,
          loadingLottieAnimationView,
          badge);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/badge when only the badge is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
