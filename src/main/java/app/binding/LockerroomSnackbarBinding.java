/*
 * Holds a custom snackbar layout, lockerroom_snackbar: an icon, a message and an action text
 * inside a ConstraintLayout. bind finds the three children by id and passes them to the
 * constructor. The constructor also fills two alias fields, snackbar and lrContainer, from the
 * message view and the root. Any missing id makes bind throw with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/lockerroom_snackbar.xml, written by hand in the form that view binding generates.
 */
public final class LockerroomSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomTextView actionButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LockerRoomTextView messageTextView;

  /** The snackbar's text: the same view as messageTextView. */
  @NonNull
  public final LockerRoomTextView snackbar;

  /**
   * Same object as rootView, set in the constructor.
   */
  @NonNull
  public final ConstraintLayout lrContainer;

  /**
   * Takes four views but fills six fields. The last two reuse references already passed in, so no
   * separate lookup backs them.
   */
  public LockerroomSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView actionButton, @NonNull ImageView iconImageView,
      @NonNull LockerRoomTextView messageTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
    this.snackbar = messageTextView;
    this.lrContainer = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockerroomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the snackbar view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockerroomSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lockerroom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockerroomSnackbarBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // The order is action, icon, message, and the first of these not found is the one reported.
    missingId: {
      id = R.id.actionButton;
      LockerRoomTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }
      id = R.id.messageTextView;
      LockerRoomTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }
      return new LockerroomSnackbarBinding((ConstraintLayout) rootView, actionButton, iconImageView,
          messageTextView);
    }
    // For example, a layout lacking messageTextView fails here after actionButton and
    // iconImageView were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
