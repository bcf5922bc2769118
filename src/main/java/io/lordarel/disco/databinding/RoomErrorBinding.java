/*
 * Binds the room_error layout: its root ConstraintLayout, also held as errorConstraintLayout, and
 * one ImageView looked up by id. inflate builds the tree and calls bind. bind throws a
 * NullPointerException naming errorCloseImageView if that view is not found below the root.
 */
package io.lordarel.disco.databinding;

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

/**
 * Binding for R.layout.room_error.
 */
public final class RoomErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout errorConstraintLayout;

  @NonNull
  public final ImageView errorCloseImageView;

  public RoomErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorConstraintLayout,
      @NonNull ImageView errorCloseImageView) {
    this.rootView = rootView;
    this.errorConstraintLayout = errorConstraintLayout;
    this.errorCloseImageView = errorCloseImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.room_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomErrorBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      ConstraintLayout errorConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.errorCloseImageView;
      // Searches below the root only and yields null when the id is absent, which breaks out to
      // the throw.
      ImageView errorCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorCloseImageView == null) {
        break missingId;
      }

      // Reached only when the image exists. The root was already cast above, so this second cast
      // cannot fail.
      return new RoomErrorBinding((ConstraintLayout) rootView,
          errorConstraintLayout,
          errorCloseImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
