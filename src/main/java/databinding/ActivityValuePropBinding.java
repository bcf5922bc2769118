/*
 * Gives typed access to the activity_value_prop view tree: a LinearLayout root holding a Lottie
 * animation view, an auth button and a login text view, all plain views with no nested bindings.
 * The inflate overloads build the tree and call bind, which can also wrap an existing tree. bind
 * finds the three ids in field order and throws a NullPointerException naming the first one
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for R.layout.activity_value_prop, the first screen of sign-up.
 */
public final class ActivityValuePropBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

  @NonNull
  public final LockerRoomDefaultButton spotifyAuthButton;

  @NonNull
  public final LockerRoomTextView loginTextView;

  public ActivityValuePropBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull LockerRoomDefaultButton spotifyAuthButton,
      @NonNull LockerRoomTextView loginTextView) {
    this.rootView = rootView;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.spotifyAuthButton = spotifyAuthButton;
    this.loginTextView = loginTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValuePropBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValuePropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching happens below only when
    // requested.
    View root = inflater.inflate(R.layout.activity_value_prop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValuePropBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.loadingLottieAnimationView;
      // Each lookup is typed, so a view with this id of a different class throws
      // ClassCastException rather than being reported as missing.
      LottieAnimationView loadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.spotifyAuthButton;
      LockerRoomDefaultButton spotifyAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (spotifyAuthButton == null) {
        break missingId;
      }

      id = R.id.loginTextView;
      LockerRoomTextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires a LinearLayout root.
      return new ActivityValuePropBinding((LinearLayout) rootView,
          loadingLottieAnimationView,
          spotifyAuthButton,
          loginTextView);
    }
    // getResourceName gives the failing id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
