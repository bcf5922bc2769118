/*
 * Binds a ConstraintLayout-rooted layout with a menu image and a text view, both found by id.
 * inflate creates the layout, optionally attaches it, and passes the root to bind. bind looks up
 * the two children in order and either builds the binding or throws naming the first one missing.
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
 * Binding for layout/stage_ask_layout.xml, written by hand in the form that view binding generates.
 */
public final class StageAskLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView askMenuButton;

  @NonNull
  public final LockerRoomTextView askTextView;

  public StageAskLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView askMenuButton,
      @NonNull LockerRoomTextView askTextView) {
    this.rootView = rootView;
    this.askMenuButton = askMenuButton;
    this.askTextView = askTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageAskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageAskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching so that bind receives the
    // inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stage_ask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageAskLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Each lookup sets id first, and a miss breaks to the throw after this block, so id names the
    // view that was not found.
    missingId: {
      // askMenuButton is searched first. If both children are absent, only askMenuButton is
      // reported and the text view is never looked up.
      id = R.id.askMenuButton;
      ImageView askMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (askMenuButton == null) {
        break missingId;
      }
      id = R.id.askTextView;
      LockerRoomTextView askTextView = ViewBindings.findChildViewById(rootView, id);
      if (askTextView == null) {
        break missingId;
      }
      // Reached only when both lookups succeeded. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new StageAskLayoutBinding((ConstraintLayout) rootView, askMenuButton, askTextView);
    }
    // For example, a layout lacking the text view leaves id at R.id.askTextView, and the message
    // ends in id/askTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
