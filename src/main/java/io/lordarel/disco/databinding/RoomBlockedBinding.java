/*
 * Binds the room_blocked layout: a root ConstraintLayout, also held as blockedConstraintLayout, an
 * ImageView and a LockerRoomTextView. bind casts the root, then looks up errorCloseImageView and
 * personBlockedYouTextView in that order. It throws a NullPointerException naming the first one
 * absent, and otherwise returns a binding with every field set.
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
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.room_blocked.
 */
public final class RoomBlockedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout blockedConstraintLayout;

  @NonNull
  public final ImageView errorCloseImageView;

  @NonNull
  public final LockerRoomTextView personBlockedYouTextView;

  public RoomBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockedConstraintLayout,
      @NonNull ImageView errorCloseImageView,
      @NonNull LockerRoomTextView personBlockedYouTextView) {
    this.rootView = rootView;
    this.blockedConstraintLayout = blockedConstraintLayout;
    this.errorCloseImageView = errorCloseImageView;
    this.personBlockedYouTextView = personBlockedYouTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The root is added below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.room_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBlockedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before either id
      // is checked.
      ConstraintLayout blockedConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.errorCloseImageView;
      ImageView errorCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorCloseImageView == null) {
        break missingId;
      }

      // Only reached when the image was found, so a message naming this id means the image is
      // present.
      id = R.id.personBlockedYouTextView;
      LockerRoomTextView personBlockedYouTextView = ViewBindings.findChildViewById(rootView, id);
      if (personBlockedYouTextView == null) {
        break missingId;
      }

      return new RoomBlockedBinding((ConstraintLayout) rootView,
          blockedConstraintLayout,
          errorCloseImageView,
          personBlockedYouTextView);
    }
    // Resolves the int id to its resource name, such as package:id/personBlockedYouTextView, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
