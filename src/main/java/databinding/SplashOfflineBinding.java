/*
 * Gives typed access to the views of the splash_offline layout. Both inflate methods build its
 * view tree and pass it to bind, which checks that the one required child exists and wraps the
 * root and that child in a holder whose fields never change. The root is itself the
 * ConstraintLayout stored as splashOfflineConstraintLayout, so those two fields hold the same
 * object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for R.layout.splash_offline.
 */
public final class SplashOfflineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout splashOfflineConstraintLayout;

  @NonNull
  public final LockerRoomDefaultButton tryAgainButton;

  public SplashOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splashOfflineConstraintLayout,
      @NonNull LockerRoomDefaultButton tryAgainButton) {
    this.rootView = rootView;
    this.splashOfflineConstraintLayout = splashOfflineConstraintLayout;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it, and attaching is
    // done by hand below. As a result, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.splash_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashOfflineBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // Throws ClassCastException if the view handed in is not a ConstraintLayout.
      ConstraintLayout splashOfflineConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tryAgainButton;
      LockerRoomDefaultButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new SplashOfflineBinding((ConstraintLayout) rootView,
          splashOfflineConstraintLayout,
          tryAgainButton);
    }
    // Reached only through a break, and each break comes after id is assigned, which Java requires
    // before id can be read here. Any new lookup must set id before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
