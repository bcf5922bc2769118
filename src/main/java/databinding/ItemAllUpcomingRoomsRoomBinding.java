/*
 * Wraps the item_all_upcoming_rooms_room layout, which has a CardView root. Six views are found by
 * id, and two of them are included layouts that are themselves bound through LiveRoomCardBinding
 * and SessionItemBinding. inflate builds the tree and passes it to bind. bind checks each id in
 * turn and stops at the first one absent, throwing a NullPointerException with that id's resource
 * name. Nested bindings resolve their inner views as they are reached, so a view missing inside an
 * included layout surfaces from that nested bind. getRoot returns the card.
 */
package databinding;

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

import app.binding.LiveRoomCardBinding;
import app.binding.SessionItemBinding;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;
import io.lordarel.disco.ui.components.buttons.LockerRoomIconButton;

/**
 * Binding for R.layout.item_all_upcoming_rooms_room. Fields follow the order of the adapter's
 * inflater; the live card and the session info are included layouts bound by their own bindings.
 */
public final class ItemAllUpcomingRoomsRoomBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LockerRoomDefaultButton createThisRoomButton;

  @NonNull
  public final ImageView hostProfilePictureImageView;

  @NonNull
  public final LiveRoomCardBinding larCardContent;

  @NonNull
  public final LockerRoomDefaultButton notifyMeButton;

  @NonNull
  public final LockerRoomIconButton shareButton;

  @NonNull
  public final LockerRoomIconButton unsubscribeButton;

  @NonNull
  public final SessionItemBinding upcomingRoomInfo;

  @NonNull
  public final ConstraintLayout upcomingRoomLayout;

  public ItemAllUpcomingRoomsRoomBinding(@NonNull CardView rootView,
      @NonNull LockerRoomDefaultButton createThisRoomButton,
      @NonNull ImageView hostProfilePictureImageView,
      @NonNull LiveRoomCardBinding larCardContent,
      @NonNull LockerRoomDefaultButton notifyMeButton,
      @NonNull LockerRoomIconButton shareButton,
      @NonNull LockerRoomIconButton unsubscribeButton,
      @NonNull SessionItemBinding upcomingRoomInfo,
      @NonNull ConstraintLayout upcomingRoomLayout) {
    this.rootView = rootView;
    this.createThisRoomButton = createThisRoomButton;
    this.hostProfilePictureImageView = hostProfilePictureImageView;
    this.larCardContent = larCardContent;
    this.notifyMeButton = notifyMeButton;
    this.shareButton = shareButton;
    this.unsubscribeButton = unsubscribeButton;
    this.upcomingRoomInfo = upcomingRoomInfo;
    this.upcomingRoomLayout = upcomingRoomLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllUpcomingRoomsRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllUpcomingRoomsRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout parameters. The following addView,
    // run only when requested, needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_all_upcoming_rooms_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllUpcomingRoomsRoomBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // Ids are checked in this order, and each lookup overwrites id. If createThisRoomButton and
    // shareButton are both absent, the break happens at the first check, so the message names only
    // createThisRoomButton.
    missingId: {
      id = R.id.createThisRoomButton;
      // The typed lookup casts to the assigned type, so a view with this id of another class
      // throws ClassCastException instead of giving null.
      LockerRoomDefaultButton createThisRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (createThisRoomButton == null) {
        break missingId;
      }

      id = R.id.hostProfilePictureImageView;
      ImageView hostProfilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (hostProfilePictureImageView == null) {
        break missingId;
      }

      // The id is lar_card_content while the field is larCardContent. It is fetched as a plain
      // View because it is an included layout whose own views are resolved next.
      id = R.id.lar_card_content;
      View larCardContent = ViewBindings.findChildViewById(rootView, id);
      if (larCardContent == null) {
        break missingId;
      }
      // If a view inside the live card is missing, LiveRoomCardBinding.bind throws, and the
      // lookups for notifyMeButton and later ids never run.
      LiveRoomCardBinding binding_larCardContent = LiveRoomCardBinding.bind(larCardContent);

      id = R.id.notifyMeButton;
      LockerRoomDefaultButton notifyMeButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      LockerRoomIconButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.unsubscribeButton;
      LockerRoomIconButton unsubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeButton == null) {
        break missingId;
      }

      id = R.id.upcomingRoomInfo;
      // Another included layout. Only its presence is checked here, and SessionItemBinding.bind
      // then resolves its contents.
      View upcomingRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRoomInfo == null) {
        break missingId;
      }
      SessionItemBinding binding_upcomingRoomInfo = SessionItemBinding.bind(upcomingRoomInfo);

      id = R.id.upcomingRoomLayout;
      // upcomingRoomLayout is a descendant, not the root, so unlike the card it needs an id search
      // and can be missing.
      ConstraintLayout upcomingRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRoomLayout == null) {
        break missingId;
      }

      // The root must be a CardView for this cast. Arguments follow the constructor's parameter
      // order, and the two included layouts are passed as their bindings rather than as views.
      return new ItemAllUpcomingRoomsRoomBinding((CardView) rootView,
          createThisRoomButton,
          hostProfilePictureImageView,
          binding_larCardContent,
          notifyMeButton,
          shareButton,
          unsubscribeButton,
          binding_upcomingRoomInfo,
          upcomingRoomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
