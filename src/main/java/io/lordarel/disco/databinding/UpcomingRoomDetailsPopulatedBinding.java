/*
 * Holds typed references to the fourteen views of the upcoming_room_details_populated layout: the
 * root LinearLayout, three ImageViews, a Tag, a countdown LinearLayout group, six
 * LockerRoomTextViews and one LockerRoomDefaultButton. inflate builds the view tree and passes its
 * root to bind. bind casts the root, then looks up twelve children by id, one at a time and in a
 * fixed order. Only when all twelve are found does it call the constructor, which just stores
 * them. Otherwise it throws a NullPointerException naming the first id it did not find.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.Tag;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for R.layout.upcoming_room_details_populated.
 */
public final class UpcomingRoomDetailsPopulatedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the root LinearLayout itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout upcomingRoomDetailsPopulatedConstraintLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView upcomingRoomDetailsShareButton;

  @NonNull
  public final ImageView roomImageView;

  /**
   * Typed as the app's Tag view; bind requires the view with id startTimeTextView to be one.
   */
  @NonNull
  public final Tag startTimeTextView;

  /**
   * findChildViewById searches the whole subtree below the root, so the two countdown text views
   * may sit inside this group and still be found by their own lookups.
   */
  @NonNull
  public final LinearLayout countDownTimerGroup;

  @NonNull
  public final LockerRoomTextView countDownTimerTextView;

  @NonNull
  public final LockerRoomTextView countDownOverTextView;

  @NonNull
  public final LockerRoomTextView titleTextView;

  @NonNull
  public final LockerRoomTextView subtitleTextView;

  @NonNull
  public final LockerRoomTextView speakersTextView;

  @NonNull
  public final LockerRoomTextView descriptionTextView;

  @NonNull
  public final LockerRoomDefaultButton upcomingRoomActionButton;

  /**
   * Stores the views unchecked; bind is the path that guarantees each one is non-null.
   */
  public UpcomingRoomDetailsPopulatedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout upcomingRoomDetailsPopulatedConstraintLayout,
      @NonNull ImageView closeImageView,
      @NonNull ImageView upcomingRoomDetailsShareButton,
      @NonNull ImageView roomImageView,
      @NonNull Tag startTimeTextView,
      @NonNull LinearLayout countDownTimerGroup,
      @NonNull LockerRoomTextView countDownTimerTextView,
      @NonNull LockerRoomTextView countDownOverTextView,
      @NonNull LockerRoomTextView titleTextView,
      @NonNull LockerRoomTextView subtitleTextView,
      @NonNull LockerRoomTextView speakersTextView,
      @NonNull LockerRoomTextView descriptionTextView,
      @NonNull LockerRoomDefaultButton upcomingRoomActionButton) {
    this.rootView = rootView;
    this.upcomingRoomDetailsPopulatedConstraintLayout = upcomingRoomDetailsPopulatedConstraintLayout;
    this.closeImageView = closeImageView;
    this.upcomingRoomDetailsShareButton = upcomingRoomDetailsShareButton;
    this.roomImageView = roomImageView;
    this.startTimeTextView = startTimeTextView;
    this.countDownTimerGroup = countDownTimerGroup;
    this.countDownTimerTextView = countDownTimerTextView;
    this.countDownOverTextView = countDownOverTextView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.speakersTextView = speakersTextView;
    this.descriptionTextView = descriptionTextView;
    this.upcomingRoomActionButton = upcomingRoomActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingRoomDetailsPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingRoomDetailsPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root, which bind must receive;
    // parent only supplies layout params here. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.upcoming_room_details_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingRoomDetailsPopulatedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // Each break jumps past the return to the throw below, with id still set to the lookup that
    // failed. For example, if the share button is absent, the close image was found, id holds
    // R.id.upcomingRoomDetailsShareButton, and the later views are never searched.
    missingId: {
      // A ClassCastException here if the layout's root is not a LinearLayout, and no lookup runs.
      LinearLayout upcomingRoomDetailsPopulatedConstraintLayout = (LinearLayout) rootView;

      id = R.id.closeImageView;
      // Searches the root's descendants, not the root itself. A match of the wrong view type fails
      // with a ClassCastException at the assignment instead of yielding null.
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.upcomingRoomDetailsShareButton;
      ImageView upcomingRoomDetailsShareButton = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRoomDetailsShareButton == null) {
        break missingId;
      }

      id = R.id.roomImageView;
      ImageView roomImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomImageView == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      Tag startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.countDownTimerGroup;
      LinearLayout countDownTimerGroup = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerGroup == null) {
        break missingId;
      }

      id = R.id.countDownTimerTextView;
      LockerRoomTextView countDownTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerTextView == null) {
        break missingId;
      }

      id = R.id.countDownOverTextView;
      LockerRoomTextView countDownOverTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownOverTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      LockerRoomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      LockerRoomTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.speakersTextView;
      LockerRoomTextView speakersTextView = ViewBindings.findChildViewById(rootView, id);
      if (speakersTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      LockerRoomTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all twelve children exist.
      id = R.id.upcomingRoomActionButton;
      LockerRoomDefaultButton upcomingRoomActionButton = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRoomActionButton == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several adjacent
      // parameters share the LockerRoomTextView type, so a swap would still compile.
      return new UpcomingRoomDetailsPopulatedBinding((LinearLayout) rootView,
          upcomingRoomDetailsPopulatedConstraintLayout,
          closeImageView,
          upcomingRoomDetailsShareButton,
          roomImageView,
          startTimeTextView,
          countDownTimerGroup,
          countDownTimerTextView,
          countDownOverTextView,
          titleTextView,
          subtitleTextView,
          speakersTextView,
          descriptionTextView,
          upcomingRoomActionButton);
    }
    // getResourceName returns the package:type/entry form, so the message names, for example,
    // id/roomImageView. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
