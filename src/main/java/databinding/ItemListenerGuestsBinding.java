/*
 * Wraps the item_listener_guests layout, which has a ConstraintLayout root and one text view.
 * inflate builds the tree and hands the root to bind. bind finds guestsTotal by id, and throws a
 * NullPointerException naming that id if it is absent. getRoot returns the root.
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
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.item_listener_guests.
 */
public final class ItemListenerGuestsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomTextView guestsTotal;

  public ItemListenerGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView guestsTotal) {
    this.rootView = rootView;
    this.guestsTotal = guestsTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenerGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenerGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout parameters here; the view is added to it afterwards when
    // attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_listener_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenerGuestsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.guestsTotal;
      // A view with this id that is not a LockerRoomTextView throws ClassCastException on
      // assignment.
      LockerRoomTextView guestsTotal = ViewBindings.findChildViewById(rootView, id);
      if (guestsTotal == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, otherwise ClassCastException.
      return new ItemListenerGuestsBinding((ConstraintLayout) rootView, guestsTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
