/*
 * Binds an inflated galta_za layout, whose LinearLayout root must hold a LockerRoomDefaultButton
 * with id joinButton; bind either returns the binding or throws naming that id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for R.layout.galta_za.
 */
public final class GaltaZaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LockerRoomDefaultButton joinButton;

  public GaltaZaBinding(@NonNull LinearLayout rootView,
      @NonNull LockerRoomDefaultButton joinButton) {
    this.rootView = rootView;
    this.joinButton = joinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaltaZaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaltaZaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false limits the parent to supplying layout parameters. The
    // addView below attaches, and it fails with a NullPointerException if attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.galta_za, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaltaZaBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // The single check can only break out toward the throw; when joinButton is found, the block
    // returns.
    missingId: {
      id = R.id.joinButton;
      LockerRoomDefaultButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new GaltaZaBinding((LinearLayout) rootView, joinButton);
    }
    // Reached only when joinButton was not found, so id still holds R.id.joinButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
