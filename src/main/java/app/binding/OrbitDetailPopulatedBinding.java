/*
 * Binds the populated orbit-detail screen: header texts, a member-details container, a live count,
 * a join button, an empty-state text and a RecyclerView of rooms under a ConstraintLayout root.
 * inflate passes the new tree to bind, which looks up the children by id in declaration order and
 * either builds the binding or throws on the first one missing. The constructor takes no separate
 * argument for orbitDetailPopulatedConstraintLayout and reuses the root for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomSelectionButton;

/**
 * Binding for layout/orbit_detail_populated.xml, written by hand in the form that view binding generates.
 */
public final class OrbitDetailPopulatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LockerRoomTextView channelNameTextView;

  @NonNull
  public final LockerRoomTextView channelDescriptionTextView;

  @NonNull
  public final LinearLayout orbitMemberDetailsContainer;

  @NonNull
  public final LockerRoomTextView orbitLiveCount;

  @NonNull
  public final LockerRoomSelectionButton joinRoomSelectionButton;

  @NonNull
  public final LockerRoomTextView noLiveRoomsInfoText;

  @NonNull
  public final RecyclerView roomsRecyclerview;

  @NonNull
  public final ConstraintLayout orbitDetailPopulatedConstraintLayout;

  /**
   * The root is taken once and the alias field is derived from it, so this constructor has one
   * parameter fewer than there are fields.
   */
  public OrbitDetailPopulatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView,
      @NonNull LockerRoomTextView channelNameTextView,
      @NonNull LockerRoomTextView channelDescriptionTextView,
      @NonNull LinearLayout orbitMemberDetailsContainer,
      @NonNull LockerRoomTextView orbitLiveCount,
      @NonNull LockerRoomSelectionButton joinRoomSelectionButton,
      @NonNull LockerRoomTextView noLiveRoomsInfoText,
      @NonNull RecyclerView roomsRecyclerview) {
    this.rootView = rootView;
    // The same object as rootView, not a child looked up by id.
    this.orbitDetailPopulatedConstraintLayout = rootView;
    this.backImageView = backImageView;
    this.channelNameTextView = channelNameTextView;
    this.channelDescriptionTextView = channelDescriptionTextView;
    this.orbitMemberDetailsContainer = orbitMemberDetailsContainer;
    this.orbitLiveCount = orbitLiveCount;
    this.joinRoomSelectionButton = joinRoomSelectionButton;
    this.noLiveRoomsInfoText = noLiveRoomsInfoText;
    this.roomsRecyclerview = roomsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrbitDetailPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrbitDetailPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params, and attaching is left to the check below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.orbit_detail_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrbitDetailPopulatedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      id = R.id.backImageView;
      // Each lookup returns null when no descendant carries the id, and a view of the wrong class
      // under a matching id throws ClassCastException at the assignment.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }
      id = R.id.channelNameTextView;
      LockerRoomTextView channelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTextView == null) {
        break missingId;
      }
      id = R.id.channelDescriptionTextView;
      LockerRoomTextView channelDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelDescriptionTextView == null) {
        break missingId;
      }
      id = R.id.orbitMemberDetailsContainer;
      LinearLayout orbitMemberDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orbitMemberDetailsContainer == null) {
        break missingId;
      }
      id = R.id.orbitLiveCount;
      LockerRoomTextView orbitLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (orbitLiveCount == null) {
        break missingId;
      }
      id = R.id.joinRoomSelectionButton;
      // The cast accepts a LockerRoomSelectionButton or any subclass of it.
      LockerRoomSelectionButton joinRoomSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (joinRoomSelectionButton == null) {
        break missingId;
      }
      id = R.id.noLiveRoomsInfoText;
      LockerRoomTextView noLiveRoomsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (noLiveRoomsInfoText == null) {
        break missingId;
      }
      id = R.id.roomsRecyclerview;
      // roomsRecyclerview is checked last, so a layout missing both it and an earlier view reports
      // the earlier id.
      RecyclerView roomsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (roomsRecyclerview == null) {
        break missingId;
      }
      // The cast to ConstraintLayout throws ClassCastException for any other root class before the
      // constructor runs.
      return new OrbitDetailPopulatedBinding((ConstraintLayout) rootView, backImageView, channelNameTextView, channelDescriptionTextView, orbitMemberDetailsContainer, orbitLiveCount, joinRoomSelectionButton, noLiveRoomsInfoText, roomsRecyclerview);
    }
    // id still holds the value set just before the failed lookup; for example, a missing
    // orbitLiveCount gives a message ending in that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
