/*
 * Connects the dialog_new_spotify_account layout to code as two buttons and a footer text view
 * under a ConstraintLayout root. Either inflate overload inflates the layout detached, adds it to
 * the parent when asked, and passes the root to bind. bind resolves the three children by id in
 * field order and throws a NullPointerException naming the first missing id, so a returned binding
 * has all three set.
 */
package app.binding;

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
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/dialog_new_spotify_account.xml, written by hand in the form that view binding generates.
 */
public final class DialogNewSpotifyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomDefaultButton cancelButton;

  @NonNull
  public final LockerRoomDefaultButton createAccountButton;

  @NonNull
  public final LockerRoomTextView newSpotifyAccountFooter;

  public DialogNewSpotifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomDefaultButton cancelButton,
      @NonNull LockerRoomDefaultButton createAccountButton,
      @NonNull LockerRoomTextView newSpotifyAccountFooter) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.createAccountButton = createAccountButton;
    this.newSpotifyAccountFooter = newSpotifyAccountFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewSpotifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewSpotifyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params for that parent without
    // adding it. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_new_spotify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewSpotifyAccountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // id is assigned before each search, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.cancelButton;
      LockerRoomDefaultButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.createAccountButton;
      LockerRoomDefaultButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }
      id = R.id.newSpotifyAccountFooter;
      LockerRoomTextView newSpotifyAccountFooter = ViewBindings.findChildViewById(rootView, id);
      if (newSpotifyAccountFooter == null) {
        break missingId;
      }
      // This line is reached only after all three lookups return non-null. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new DialogNewSpotifyAccountBinding((ConstraintLayout) rootView, cancelButton,
          createAccountButton, newSpotifyAccountFooter);
    }
    // For example, a layout that lacks newSpotifyAccountFooter gets past both buttons, leaves id
    // at R.id.newSpotifyAccountFooter, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
