/*
 * Binds the profile_error layout: a root ConstraintLayout, also held as errorConstraintLayout, and
 * the LockerRoomTextView errorAction. inflate builds the tree and passes it to bind. bind requires
 * errorAction below the root and throws a NullPointerException with its resource name when it is
 * absent.
 */
package io.lordarel.disco.databinding;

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
 * Binding for R.layout.profile_error.
 */
public final class ProfileErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout errorConstraintLayout;

  /**
   * Found by id under the root; this class attaches no listener to it.
   */
  @NonNull
  public final LockerRoomTextView errorAction;

  public ProfileErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorConstraintLayout,
      @NonNull LockerRoomTextView errorAction) {
    this.rootView = rootView;
    this.errorConstraintLayout = errorConstraintLayout;
    this.errorAction = errorAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A null parent is allowed only with attachToParent false; otherwise addView throws.
    View root = inflater.inflate(R.layout.profile_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileErrorBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException even when
      // errorAction exists.
      ConstraintLayout errorConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.errorAction;
      // Returns null when no descendant has the id, which sends control to the throw after the
      // block.
      LockerRoomTextView errorAction = ViewBindings.findChildViewById(rootView, id);
      if (errorAction == null) {
        break missingId;
      }

      return new ProfileErrorBinding((ConstraintLayout) rootView,
          errorConstraintLayout,
          errorAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
