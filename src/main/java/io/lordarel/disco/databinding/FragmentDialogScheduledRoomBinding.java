/*
 * Binds the scheduled-room dialog: three text views, a primary action button and a further text
 * view under a LinearLayout root. bind looks them up in that order and throws NullPointerException
 * naming the first one not found. When all five are present it builds the binding from them in the
 * same order. Both inflate methods go through bind, so their bindings never hold a null view.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for R.layout.fragment_dialog_scheduled_room.
 */
public final class FragmentDialogScheduledRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LockerRoomTextView scheduleRoomTitleTextView;

  @NonNull
  public final LockerRoomTextView scheduleRoomSubtitleTextView;

  /**
   * Looked up by its own id, separate from scheduleRoomSubtitleTextView's, and required just as
   * strictly.
   */
  @NonNull
  public final LockerRoomTextView scheduleDialogSubtitleTextView;

  @NonNull
  public final LockerRoomDefaultButton dialogPrimaryActionButton;

  @NonNull
  public final LockerRoomTextView createDifferentRoomTextView;

  /**
   * Assigns each argument to its field with no checks, so bind is the path that guarantees
   * non-null views.
   */
  public FragmentDialogScheduledRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LockerRoomTextView scheduleRoomTitleTextView,
      @NonNull LockerRoomTextView scheduleRoomSubtitleTextView,
      @NonNull LockerRoomTextView scheduleDialogSubtitleTextView,
      @NonNull LockerRoomDefaultButton dialogPrimaryActionButton,
      @NonNull LockerRoomTextView createDifferentRoomTextView) {
    this.rootView = rootView;
    this.scheduleRoomTitleTextView = scheduleRoomTitleTextView;
    this.scheduleRoomSubtitleTextView = scheduleRoomSubtitleTextView;
    this.scheduleDialogSubtitleTextView = scheduleDialogSubtitleTextView;
    this.dialogPrimaryActionButton = dialogPrimaryActionButton;
    this.createDifferentRoomTextView = createDifferentRoomTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogScheduledRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogScheduledRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params, and adding the view is a separate step taken when
    // attachToParent is true. A null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_scheduled_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogScheduledRoomBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // Order matters for the error message. If dialogPrimaryActionButton and
      // createDifferentRoomTextView are both absent, the fourth lookup breaks out first, so only
      // dialogPrimaryActionButton is named.
      id = R.id.scheduleRoomTitleTextView;
      LockerRoomTextView scheduleRoomTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRoomTitleTextView == null) {
        break missingId;
      }

      id = R.id.scheduleRoomSubtitleTextView;
      LockerRoomTextView scheduleRoomSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRoomSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.scheduleDialogSubtitleTextView;
      LockerRoomTextView scheduleDialogSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDialogSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.dialogPrimaryActionButton;
      LockerRoomDefaultButton dialogPrimaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrimaryActionButton == null) {
        break missingId;
      }

      id = R.id.createDifferentRoomTextView;
      LockerRoomTextView createDifferentRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (createDifferentRoomTextView == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a LinearLayout throws ClassCastException only
      // after all five views were found.
      return new FragmentDialogScheduledRoomBinding((LinearLayout) rootView,
          scheduleRoomTitleTextView,
          scheduleRoomSubtitleTextView,
          scheduleDialogSubtitleTextView,
          dialogPrimaryActionButton,
          createDifferentRoomTextView);
    }
    // id holds whichever value was assigned just before the failed lookup, and getResourceName
    // makes it readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
