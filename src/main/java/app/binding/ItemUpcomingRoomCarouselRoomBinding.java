/*
 * Holds a card in the upcoming-rooms carousel from item_upcoming_room_carousel_room, rooted in a
 * CardView. bind finds the plain views directly. For two included sections, it finds their root
 * views and passes each to that section's own binding, LiveRoomCardBinding or SessionItemBinding,
 * so callers reach those children through the nested binding fields. Any missing required id stops
 * bind with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;
import io.lordarel.disco.ui.components.buttons.LockerRoomIconButton;

/**
 * Binding for layout/item_upcoming_room_carousel_room.xml, written by hand in the form that view binding generates.
 */
public final class ItemUpcomingRoomCarouselRoomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LockerRoomDefaultButton createThisRoomButton;

  @NonNull
  public final ImageView hostProfilePictureImageView;

  /**
   * This is a nested binding over the view with id lar_card_content, not a view itself.
   */
  @NonNull
  public final LiveRoomCardBinding liveRoomCard;

  @NonNull
  public final LockerRoomDefaultButton notifyMeButton;

  /**
   * Bound to the view whose id is shareButton.
   */
  @NonNull
  public final LockerRoomIconButton joinRoomButton;

  @NonNull
  public final LockerRoomIconButton unsubscribeButton;

  /**
   * This is a nested binding over the view with id upcomingRoomInfo.
   */
  @NonNull
  public final SessionItemBinding sessionItem;

  /**
   * The view with id upcomingRoomLayout.
   */
  @NonNull
  public final ConstraintLayout sessionContainer;

  public ItemUpcomingRoomCarouselRoomBinding(@NonNull CardView rootView,
      @NonNull LockerRoomDefaultButton createThisRoomButton,
      @NonNull ImageView hostProfilePictureImageView, @NonNull LiveRoomCardBinding liveRoomCard,
      @NonNull LockerRoomDefaultButton notifyMeButton, @NonNull LockerRoomIconButton joinRoomButton,
      @NonNull LockerRoomIconButton unsubscribeButton, @NonNull SessionItemBinding sessionItem,
      @NonNull ConstraintLayout sessionContainer) {
    this.rootView = rootView;
    this.createThisRoomButton = createThisRoomButton;
    this.hostProfilePictureImageView = hostProfilePictureImageView;
    this.liveRoomCard = liveRoomCard;
    this.notifyMeButton = notifyMeButton;
    this.joinRoomButton = joinRoomButton;
    this.unsubscribeButton = unsubscribeButton;
    this.sessionItem = sessionItem;
    this.sessionContainer = sessionContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingRoomCarouselRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the card is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingRoomCarouselRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_upcoming_room_carousel_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingRoomCarouselRoomBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Ids are checked in this order: createThisRoomButton, hostProfilePictureImageView,
    // lar_card_content, notifyMeButton, shareButton, unsubscribeButton, upcomingRoomInfo,
    // upcomingRoomLayout. The first one absent is the one reported.
    missingId: {
      id = R.id.createThisRoomButton;
      LockerRoomDefaultButton createThisRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (createThisRoomButton == null) {
        break missingId;
      }
      id = R.id.hostProfilePictureImageView;
      ImageView hostProfilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (hostProfilePictureImageView == null) {
        break missingId;
      }
      id = R.id.lar_card_content;
      View liveRoomCard = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomCard == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining outer
      // lookups run.
      LiveRoomCardBinding binding_liveRoomCard = LiveRoomCardBinding.bind(liveRoomCard);
      id = R.id.notifyMeButton;
      LockerRoomDefaultButton notifyMeButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeButton == null) {
        break missingId;
      }
      id = R.id.shareButton;
      LockerRoomIconButton joinRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (joinRoomButton == null) {
        break missingId;
      }
      id = R.id.unsubscribeButton;
      LockerRoomIconButton unsubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeButton == null) {
        break missingId;
      }
      id = R.id.upcomingRoomInfo;
      View sessionItem = ViewBindings.findChildViewById(rootView, id);
      if (sessionItem == null) {
        break missingId;
      }
      // The session info section follows the same pattern: its found view becomes the root of a
      // SessionItemBinding.
      SessionItemBinding binding_sessionItem = SessionItemBinding.bind(sessionItem);
      id = R.id.upcomingRoomLayout;
      ConstraintLayout sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }
      // The root is cast to CardView only after every lookup succeeds. A different root type
      // throws ClassCastException here.
      return new ItemUpcomingRoomCarouselRoomBinding((CardView) rootView, createThisRoomButton,
          hostProfilePictureImageView, binding_liveRoomCard, notifyMeButton, joinRoomButton,
          unsubscribeButton, binding_sessionItem, sessionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
