/*
 * Binds the room_access_blocked layout: the root ConstraintLayout, also exposed as
 * jalteViaConstraintLayout, plus an image, a LockerRoomTextView and a LockerRoomDefaultButton
 * found by id. bind checks errorCloseImageView, blockedReasonMessage and goBackButton in that
 * order. The first absent one stops the search and is named in a NullPointerException, so a layout
 * missing two of them reports only the earlier one.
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
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for R.layout.room_access_blocked.
 */
public final class RoomAccessBlockedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same view object as rootView.
   */
  @NonNull
  public final ConstraintLayout jalteViaConstraintLayout;

  /**
   * Found under the root by id; no click handling is set here.
   */
  @NonNull
  public final ImageView errorCloseImageView;

  @NonNull
  public final LockerRoomTextView blockedReasonMessage;

  @NonNull
  public final LockerRoomDefaultButton goBackButton;

  public RoomAccessBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout jalteViaConstraintLayout,
      @NonNull ImageView errorCloseImageView,
      @NonNull LockerRoomTextView blockedReasonMessage,
      @NonNull LockerRoomDefaultButton goBackButton) {
    this.rootView = rootView;
    this.jalteViaConstraintLayout = jalteViaConstraintLayout;
    this.errorCloseImageView = errorCloseImageView;
    this.blockedReasonMessage = blockedReasonMessage;
    this.goBackButton = goBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAccessBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAccessBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.room_access_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAccessBlockedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // The root is cast first, so a root of another type throws ClassCastException before any id
      // is checked.
      ConstraintLayout jalteViaConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.errorCloseImageView;
      ImageView errorCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorCloseImageView == null) {
        break missingId;
      }

      id = R.id.blockedReasonMessage;
      LockerRoomTextView blockedReasonMessage = ViewBindings.findChildViewById(rootView, id);
      if (blockedReasonMessage == null) {
        break missingId;
      }

      // Last check; reaching it means the image and the message were both found.
      id = R.id.goBackButton;
      LockerRoomDefaultButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      // Every lookup succeeded, so each field passed is non-null.
      return new RoomAccessBlockedBinding((ConstraintLayout) rootView,
          jalteViaConstraintLayout,
          errorCloseImageView,
          blockedReasonMessage,
          goBackButton);
    }
    // id holds whichever lookup failed. With goBackButton missing it is R.id.goBackButton, and the
    // message ends in id/goBackButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
