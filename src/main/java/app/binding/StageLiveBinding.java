/*
 * Binds the stage_live view tree into one object of typed fields, resolving 22 ids, five of which
 * belong to included layouts. bind walks the ids in a fixed order. For each included layout it
 * finds the included root view and immediately passes it to that layout's own bind, so the nested
 * binding's required views are checked before the walk goes on. The root ConstraintLayout fills
 * both rootView and populatedLiveConstraintLayout. A missing view ends the walk with a
 * NullPointerException that names its id, so no partly filled binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.GreenRoomTooltip;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.PinnedMessage;
import io.lordarel.disco.ui.components.Tag;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/stage_live.xml, written by hand in the form that view binding generates.
 */
public final class StageLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as populatedLiveConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomDefaultButton bottomActionButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final LockerRoomTextView endRoomTextView;

  @NonNull
  public final ImageView errorCloseImageView;

  /**
   * A ConstraintLayout Group, a helper that controls the visibility of the views it references
   * rather than containing them.
   */
  @NonNull
  public final Group latestMessageGroup;

  /**
   * Not a view: this binding is built by StageLatestMessageBinding.bind from the view found under
   * the latestMessageLayout id.
   */
  @NonNull
  public final StageLatestMessageBinding latestMessageLayout;

  @NonNull
  public final LockerRoomTextView leaveRoomTextView;

  @NonNull
  public final Tag liveIndicator;

  @NonNull
  public final LockerRoomTextView micMutedAlert;

  @NonNull
  public final GreenRoomTooltip micPermissionsTooltip;

  /**
   * Built by MusicQueuePlayerBinding.bind from the included view with the musicQueuePlayer id.
   */
  @NonNull
  public final MusicQueuePlayerBinding musicQueuePlayer;

  @NonNull
  public final ConstraintLayout pinnedMessageHelperLayout;

  @NonNull
  public final LockerRoomTextView pinnedMessageHelperTextView;

  @NonNull
  public final PinnedMessage pinnedMessageLayout;

  /**
   * Never looked up; bind passes rootView here, so it is the root view itself.
   */
  @NonNull
  public final ConstraintLayout populatedLiveConstraintLayout;

  @NonNull
  public final Tag recordingTag;

  @NonNull
  public final Tag reportTooltipHeader;

  @NonNull
  public final GreenRoomTooltip reportTooltipLayout;

  @NonNull
  public final LockerRoomTextView roomName;

  @NonNull
  public final SwipeRefreshLayout roomSwipeRefresh;

  /**
   * Like the other two stage bindings below, this one is built from an included view that was
   * first found by id in this tree.
   */
  @NonNull
  public final StageHostLayoutBinding stageHostLayout;

  /**
   * Its own bind needs the included root to be a ConstraintLayout containing addPersonButton,
   * shareButton and shopButton, or it throws.
   */
  @NonNull
  public final StageListenerLayoutBinding stageListenerLayout;

  @NonNull
  public final StageSpeakerLayoutBinding stageSpeakerLayout;

  public StageLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomDefaultButton bottomActionButton, @NonNull ImageView editButton,
      @NonNull LockerRoomTextView endRoomTextView, @NonNull ImageView errorCloseImageView,
      @NonNull Group latestMessageGroup, @NonNull StageLatestMessageBinding latestMessageLayout,
      @NonNull LockerRoomTextView leaveRoomTextView, @NonNull Tag liveIndicator,
      @NonNull LockerRoomTextView micMutedAlert, @NonNull GreenRoomTooltip micPermissionsTooltip,
      @NonNull MusicQueuePlayerBinding musicQueuePlayer,
      @NonNull ConstraintLayout pinnedMessageHelperLayout,
      @NonNull LockerRoomTextView pinnedMessageHelperTextView,
      @NonNull PinnedMessage pinnedMessageLayout,
      @NonNull ConstraintLayout populatedLiveConstraintLayout, @NonNull Tag recordingTag,
      @NonNull Tag reportTooltipHeader, @NonNull GreenRoomTooltip reportTooltipLayout,
      @NonNull LockerRoomTextView roomName, @NonNull SwipeRefreshLayout roomSwipeRefresh,
      @NonNull StageHostLayoutBinding stageHostLayout,
      @NonNull StageListenerLayoutBinding stageListenerLayout,
      @NonNull StageSpeakerLayoutBinding stageSpeakerLayout) {
    this.rootView = rootView;
    this.bottomActionButton = bottomActionButton;
    this.editButton = editButton;
    this.endRoomTextView = endRoomTextView;
    this.errorCloseImageView = errorCloseImageView;
    this.latestMessageGroup = latestMessageGroup;
    this.latestMessageLayout = latestMessageLayout;
    this.leaveRoomTextView = leaveRoomTextView;
    this.liveIndicator = liveIndicator;
    this.micMutedAlert = micMutedAlert;
    this.micPermissionsTooltip = micPermissionsTooltip;
    this.musicQueuePlayer = musicQueuePlayer;
    this.pinnedMessageHelperLayout = pinnedMessageHelperLayout;
    this.pinnedMessageHelperTextView = pinnedMessageHelperTextView;
    this.pinnedMessageLayout = pinnedMessageLayout;
    this.populatedLiveConstraintLayout = populatedLiveConstraintLayout;
    this.recordingTag = recordingTag;
    this.reportTooltipHeader = reportTooltipHeader;
    this.reportTooltipLayout = reportTooltipLayout;
    this.roomName = roomName;
    this.roomSwipeRefresh = roomSwipeRefresh;
    this.stageHostLayout = stageHostLayout;
    this.stageListenerLayout = stageListenerLayout;
    this.stageSpeakerLayout = stageSpeakerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params and is not attached here. Attaching is done below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stage_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageLiveBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Every lookup stores its id first. A break at any step carries the id of the first missing
    // view to the exception code after this block, and the later lookups are skipped.
    missingId: {
      id = R.id.bottomActionButton;
      // findChildViewById is generic, so the cast to each declared type happens at the assignment.
      // A view of the wrong type under an id throws ClassCastException rather than the
      // missing-view exception.
      LockerRoomDefaultButton bottomActionButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionButton == null) {
        break missingId;
      }
      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }
      id = R.id.endRoomTextView;
      LockerRoomTextView endRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (endRoomTextView == null) {
        break missingId;
      }
      id = R.id.errorCloseImageView;
      ImageView errorCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorCloseImageView == null) {
        break missingId;
      }
      id = R.id.latestMessageGroup;
      Group latestMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (latestMessageGroup == null) {
        break missingId;
      }
      id = R.id.latestMessageLayout;
      // Kept as a plain View, because only the nested bind below needs it; the view itself is not
      // stored in a field.
      View latestMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (latestMessageLayout == null) {
        break missingId;
      }
      // Runs before the next id is assigned. If the nested bind throws, its own message names the
      // id missing inside the included layout, and no later id of this layout is checked.
      StageLatestMessageBinding binding_latestMessageLayout = StageLatestMessageBinding.bind(latestMessageLayout);
      id = R.id.leaveRoomTextView;
      LockerRoomTextView leaveRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaveRoomTextView == null) {
        break missingId;
      }
      id = R.id.liveIndicator;
      Tag liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }
      id = R.id.micMutedAlert;
      LockerRoomTextView micMutedAlert = ViewBindings.findChildViewById(rootView, id);
      if (micMutedAlert == null) {
        break missingId;
      }
      id = R.id.micPermissionsTooltip;
      GreenRoomTooltip micPermissionsTooltip = ViewBindings.findChildViewById(rootView, id);
      if (micPermissionsTooltip == null) {
        break missingId;
      }
      id = R.id.musicQueuePlayer;
      View musicQueuePlayer = ViewBindings.findChildViewById(rootView, id);
      if (musicQueuePlayer == null) {
        break missingId;
      }
      // Another nested bind: a failure inside the music queue layout surfaces here, before the
      // pinned-message views are looked up.
      MusicQueuePlayerBinding binding_musicQueuePlayer = MusicQueuePlayerBinding.bind(musicQueuePlayer);
      id = R.id.pinnedMessageHelperLayout;
      ConstraintLayout pinnedMessageHelperLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessageHelperLayout == null) {
        break missingId;
      }
      id = R.id.pinnedMessageHelperTextView;
      LockerRoomTextView pinnedMessageHelperTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessageHelperTextView == null) {
        break missingId;
      }
      id = R.id.pinnedMessageLayout;
      // Typed as PinnedMessage, so whatever view carries this id must be of that class.
      PinnedMessage pinnedMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessageLayout == null) {
        break missingId;
      }
      id = R.id.recordingTag;
      Tag recordingTag = ViewBindings.findChildViewById(rootView, id);
      if (recordingTag == null) {
        break missingId;
      }
      id = R.id.reportTooltipHeader;
      Tag reportTooltipHeader = ViewBindings.findChildViewById(rootView, id);
      if (reportTooltipHeader == null) {
        break missingId;
      }
      id = R.id.reportTooltipLayout;
      GreenRoomTooltip reportTooltipLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportTooltipLayout == null) {
        break missingId;
      }
      id = R.id.roomName;
      LockerRoomTextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }
      id = R.id.roomSwipeRefresh;
      // The swipe-refresh container is looked up like any other child. It does not replace the
      // root, which stays the ConstraintLayout passed to bind.
      SwipeRefreshLayout roomSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (roomSwipeRefresh == null) {
        break missingId;
      }
      id = R.id.stageHostLayout;
      View stageHostLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageHostLayout == null) {
        break missingId;
      }
      // From here to the end, the three stage layouts are bound in turn. Each nested bind runs
      // before the next id is looked up.
      StageHostLayoutBinding binding_stageHostLayout = StageHostLayoutBinding.bind(stageHostLayout);
      id = R.id.stageListenerLayout;
      View stageListenerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageListenerLayout == null) {
        break missingId;
      }
      // StageListenerLayoutBinding.bind casts this view to ConstraintLayout and looks up three
      // buttons inside it. Either of those can fail here.
      StageListenerLayoutBinding binding_stageListenerLayout = StageListenerLayoutBinding.bind(stageListenerLayout);
      id = R.id.stageSpeakerLayout;
      View stageSpeakerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageSpeakerLayout == null) {
        break missingId;
      }
      StageSpeakerLayoutBinding binding_stageSpeakerLayout = StageSpeakerLayoutBinding.bind(stageSpeakerLayout);
      // rootView is cast twice: once for the root and once for populatedLiveConstraintLayout. Each
      // included layout is passed as its binding object, never as the raw View.
      return new StageLiveBinding((ConstraintLayout) rootView, bottomActionButton, editButton,
          endRoomTextView, errorCloseImageView, latestMessageGroup, binding_latestMessageLayout,
          leaveRoomTextView, liveIndicator, micMutedAlert, micPermissionsTooltip,
          binding_musicQueuePlayer, pinnedMessageHelperLayout, pinnedMessageHelperTextView,
          pinnedMessageLayout, (ConstraintLayout) rootView, recordingTag, reportTooltipHeader,
          reportTooltipLayout, roomName, roomSwipeRefresh, binding_stageHostLayout,
          binding_stageListenerLayout, binding_stageSpeakerLayout);
    }
    // Reached only by a break from the block above; nested binds throw their own exceptions and
    // never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
