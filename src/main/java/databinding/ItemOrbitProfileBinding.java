/*
 * Wraps the item_orbit_profile layout, whose root is a CardView holding one required name text
 * view. inflate builds the tree and bind finds nameTextView before pairing it with the root, and
 * getRoot returns the CardView type, so callers can use card features without a cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.item_orbit_profile.
 */
public final class ItemOrbitProfileBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LockerRoomTextView nameTextView;

  public ItemOrbitProfileBinding(@NonNull CardView rootView,
      @NonNull LockerRoomTextView nameTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrbitProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrbitProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes the root's layout params only; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_orbit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrbitProfileBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // A break here skips the return and reaches the throw with id still R.id.nameTextView.
    missingId: {
      id = R.id.nameTextView;
      LockerRoomTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; another root type fails with
      // ClassCastException.
      return new ItemOrbitProfileBinding((CardView) rootView, nameTextView);
    }
    // getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
