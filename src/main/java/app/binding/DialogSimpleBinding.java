/*
 * Exposes the fragment_dialog_simple layout as a CardView root holding a title, a message, an
 * image and two action buttons. Unlike the ConstraintLayout-rooted bindings, getRoot returns a
 * CardView, and bind casts the inflated root to that type. Inflation goes through inflate into
 * bind, which looks up the five children by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/fragment_dialog_simple.xml, written by hand in the form that view binding generates.
 */
public final class DialogSimpleBinding implements ViewBinding {
  /**
   * The root is typed as CardView so that getRoot can return a narrower type than ViewBinding's
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LockerRoomTextView messageTextView;

  @NonNull
  public final LockerRoomDefaultButton primaryActionButton;

  @NonNull
  public final ImageView primaryImageView;

  @NonNull
  public final LockerRoomDefaultButton secondaryActionButton;

  @NonNull
  public final LockerRoomTextView titleTextView;

  public DialogSimpleBinding(@NonNull CardView rootView,
      @NonNull LockerRoomTextView messageTextView,
      @NonNull LockerRoomDefaultButton primaryActionButton, @NonNull ImageView primaryImageView,
      @NonNull LockerRoomDefaultButton secondaryActionButton,
      @NonNull LockerRoomTextView titleTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.primaryActionButton = primaryActionButton;
    this.primaryImageView = primaryImageView;
    this.secondaryActionButton = secondaryActionButton;
    this.titleTextView = titleTextView;
  }

  /**
   * This is a covariant override: ViewBinding declares View, and returning the CardView means
   * callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and then calling addView explicitly keeps one bind path for both cases.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Lookups follow field order, message first and title last, so a layout missing both reports
    // messageTextView.
    missingId: {
      id = R.id.messageTextView;
      LockerRoomTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }
      id = R.id.primaryActionButton;
      // The found view is cast to the custom button class on assignment, so a plain Button under
      // this id would raise ClassCastException.
      LockerRoomDefaultButton primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }
      id = R.id.primaryImageView;
      ImageView primaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (primaryImageView == null) {
        break missingId;
      }
      id = R.id.secondaryActionButton;
      LockerRoomDefaultButton secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      LockerRoomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      // This succeeds only when all five views were found, and a root that is not a CardView fails
      // this cast.
      return new DialogSimpleBinding((CardView) rootView, messageTextView, primaryActionButton,
          primaryImageView, secondaryActionButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
