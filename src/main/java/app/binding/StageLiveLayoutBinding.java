/*
 * Binds the stage_live_layout view tree: an action bar view, seven ImageView buttons, a subtitle,
 * a swipe-refresh container, a tooltip, the users RecyclerView, and five included layouts that
 * each get their own binding object. bind resolves 17 ids in a fixed order. It hands each included
 * view to its binding's bind as soon as it is found, so a failure inside an include is reported
 * before later ids are checked. Only rootView refers to the root; every other field comes from a
 * lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.room.stage.StageActionBarView;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.LockerRoomTooltip;

/**
 * Binding for layout/stage_live_layout.xml, written by hand in the form that view binding generates.
 */
public final class StageLiveLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout for this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view class from the stage package, found by id like any other child.
   */
  @NonNull
  public final StageActionBarView actionBarView;

  @NonNull
  public final StageAskLayoutBinding askLayout;

  @NonNull
  public final ImageView audioOutputButton;

  @NonNull
  public final ImageView headphonesButton;

  /**
   * Its bind needs audienceButton, preferencesButton, shareButton and shareLinkButton inside the
   * included view.
   */
  @NonNull
  public final StageListenerControlsBinding listenerControls;

  @NonNull
  public final ImageView minimizeRoomButton;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ImageView notificationsButton;

  /**
   * Its bind needs audienceButton, muteButton, requestToSpeakButton and softMuteButton inside the
   * included view.
   */
  @NonNull
  public final StageRequestControlsBinding requestControls;

  @NonNull
  public final StageRoomHeaderBinding roomHeader;

  @NonNull
  public final LockerRoomTextView roomSubtitleTextView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView softMuteButton;

  @NonNull
  public final StageSpeakerControlsBinding speakerControls;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LockerRoomTooltip tooltipView;

  @NonNull
  public final RecyclerView usersRecyclerView;

  public StageLiveLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull StageActionBarView actionBarView,
      @NonNull StageAskLayoutBinding askLayout, @NonNull ImageView audioOutputButton,
      @NonNull ImageView headphonesButton, @NonNull StageListenerControlsBinding listenerControls,
      @NonNull ImageView minimizeRoomButton, @NonNull ImageView muteButton,
      @NonNull ImageView notificationsButton, @NonNull StageRequestControlsBinding requestControls,
      @NonNull StageRoomHeaderBinding roomHeader, @NonNull LockerRoomTextView roomSubtitleTextView,
      @NonNull ImageView shareButton, @NonNull ImageView softMuteButton,
      @NonNull StageSpeakerControlsBinding speakerControls,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LockerRoomTooltip tooltipView,
      @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.askLayout = askLayout;
    this.audioOutputButton = audioOutputButton;
    this.headphonesButton = headphonesButton;
    this.listenerControls = listenerControls;
    this.minimizeRoomButton = minimizeRoomButton;
    this.muteButton = muteButton;
    this.notificationsButton = notificationsButton;
    this.requestControls = requestControls;
    this.roomHeader = roomHeader;
    this.roomSubtitleTextView = roomSubtitleTextView;
    this.shareButton = shareButton;
    this.softMuteButton = softMuteButton;
    this.speakerControls = speakerControls;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tooltipView = tooltipView;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageLiveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens below. A true attachToParent
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.stage_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageLiveLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // The id is stored before each lookup so that a break leaves the id of the first missing view
    // for the exception.
    missingId: {
      id = R.id.actionBarView;
      // findChildViewById is generic, so the cast to StageActionBarView happens at this
      // assignment. A view of another type under this id throws ClassCastException.
      StageActionBarView actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }
      id = R.id.askLayout;
      View askLayout = ViewBindings.findChildViewById(rootView, id);
      if (askLayout == null) {
        break missingId;
      }
      // Runs before the next id is assigned. A view missing inside the ask layout throws from that
      // nested bind and names its own id.
      StageAskLayoutBinding binding_askLayout = StageAskLayoutBinding.bind(askLayout);
      id = R.id.audioOutputButton;
      ImageView audioOutputButton = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputButton == null) {
        break missingId;
      }
      id = R.id.headphonesButton;
      ImageView headphonesButton = ViewBindings.findChildViewById(rootView, id);
      if (headphonesButton == null) {
        break missingId;
      }
      id = R.id.listenerControls;
      View listenerControls = ViewBindings.findChildViewById(rootView, id);
      if (listenerControls == null) {
        break missingId;
      }
      // The listener controls are bound here, so their four buttons are checked before
      // minimizeRoomButton is looked up.
      StageListenerControlsBinding binding_listenerControls = StageListenerControlsBinding.bind(listenerControls);
      id = R.id.minimizeRoomButton;
      ImageView minimizeRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeRoomButton == null) {
        break missingId;
      }
      // requestControls also contains a muteButton id. The child search returns the first match it
      // reaches, so the order of views in the layout decides which view is returned here.
      id = R.id.muteButton;
      ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }
      id = R.id.notificationsButton;
      ImageView notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }
      id = R.id.requestControls;
      View requestControls = ViewBindings.findChildViewById(rootView, id);
      if (requestControls == null) {
        break missingId;
      }
      StageRequestControlsBinding binding_requestControls = StageRequestControlsBinding.bind(requestControls);
      id = R.id.roomHeader;
      View roomHeader = ViewBindings.findChildViewById(rootView, id);
      if (roomHeader == null) {
        break missingId;
      }
      StageRoomHeaderBinding binding_roomHeader = StageRoomHeaderBinding.bind(roomHeader);
      id = R.id.roomSubtitleTextView;
      LockerRoomTextView roomSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomSubtitleTextView == null) {
        break missingId;
      }
      // listenerControls also contains a shareButton id. As with muteButton, the first match the
      // child search reaches is the one returned.
      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.softMuteButton;
      ImageView softMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (softMuteButton == null) {
        break missingId;
      }
      id = R.id.speakerControls;
      View speakerControls = ViewBindings.findChildViewById(rootView, id);
      if (speakerControls == null) {
        break missingId;
      }
      // The last nested bind; after it, the walk checks three plain views.
      StageSpeakerControlsBinding binding_speakerControls = StageSpeakerControlsBinding.bind(speakerControls);
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.tooltipView;
      LockerRoomTooltip tooltipView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView == null) {
        break missingId;
      }
      id = R.id.usersRecyclerView;
      RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }
      // Fields are filled only here, after all 17 lookups and five nested binds have succeeded.
      // The root cast is the one step that can still fail.
      return new StageLiveLayoutBinding((ConstraintLayout) rootView, actionBarView,
          binding_askLayout, audioOutputButton, headphonesButton, binding_listenerControls,
          minimizeRoomButton, muteButton, notificationsButton, binding_requestControls,
          binding_roomHeader, roomSubtitleTextView, shareButton, softMuteButton,
          binding_speakerControls, swipeRefreshLayout, tooltipView, usersRecyclerView);
    }
    // Only a break reaches this point. The resource name of the stored id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
