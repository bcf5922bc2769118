/*
 * Wraps the stage_warmup view tree: a ConstraintLayout root holding text views, tags, buttons, a
 * swipe-refresh container and two included sections. Those sections are bound through
 * StageWarmupCoHostBinding and StageWarmupHostBinding. bind resolves ten children by id in a fixed
 * order and builds each nested binding as soon as its root is found. It throws an exception naming
 * the first id it cannot resolve. The root doubles as populatedWarmupConstraintLayout, so that
 * field has no lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.Tag;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/stage_warmup.xml, written by hand in the form that view binding generates.
 */
public final class StageWarmupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final LockerRoomTextView endRoomTextView;

  @NonNull
  public final LockerRoomDefaultButton goLiveButton;

  @NonNull
  public final LockerRoomTextView leaveRoomTextView;

  @NonNull
  public final Tag orbitTag;

  /**
   * bind sets this to the same object as rootView rather than to a child view.
   */
  @NonNull
  public final ConstraintLayout populatedWarmupConstraintLayout;

  @NonNull
  public final Tag recordingTag;

  @NonNull
  public final LockerRoomTextView roomName;

  @NonNull
  public final SwipeRefreshLayout speakerSwipeRefresh;

  /**
   * Nested binding over the co-host section. Both sections use the id micButton, but each nested
   * bind searches only its own section.
   */
  @NonNull
  public final StageWarmupCoHostBinding warmupCoHostLayout;

  /**
   * Nested binding over the host section; its own bind requires copyLinkButton and micButton.
   */
  @NonNull
  public final StageWarmupHostBinding warmupHostLayout;

  public StageWarmupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editButton,
      @NonNull LockerRoomTextView endRoomTextView, @NonNull LockerRoomDefaultButton goLiveButton,
      @NonNull LockerRoomTextView leaveRoomTextView, @NonNull Tag orbitTag,
      @NonNull ConstraintLayout populatedWarmupConstraintLayout, @NonNull Tag recordingTag,
      @NonNull LockerRoomTextView roomName, @NonNull SwipeRefreshLayout speakerSwipeRefresh,
      @NonNull StageWarmupCoHostBinding warmupCoHostLayout,
      @NonNull StageWarmupHostBinding warmupHostLayout) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.endRoomTextView = endRoomTextView;
    this.goLiveButton = goLiveButton;
    this.leaveRoomTextView = leaveRoomTextView;
    this.orbitTag = orbitTag;
    this.populatedWarmupConstraintLayout = populatedWarmupConstraintLayout;
    this.recordingTag = recordingTag;
    this.roomName = roomName;
    this.speakerSwipeRefresh = speakerSwipeRefresh;
    this.warmupCoHostLayout = warmupCoHostLayout;
    this.warmupHostLayout = warmupHostLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageWarmupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageWarmupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stage_warmup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageWarmupBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that was not found.
    missingId: {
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
      id = R.id.goLiveButton;
      LockerRoomDefaultButton goLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (goLiveButton == null) {
        break missingId;
      }
      id = R.id.leaveRoomTextView;
      LockerRoomTextView leaveRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaveRoomTextView == null) {
        break missingId;
      }
      id = R.id.orbitTag;
      Tag orbitTag = ViewBindings.findChildViewById(rootView, id);
      if (orbitTag == null) {
        break missingId;
      }
      // populatedWarmupConstraintLayout is skipped between orbitTag and recordingTag.
      // findChildViewById never matches the root view itself, and bind uses the root for that
      // field instead.
      id = R.id.recordingTag;
      Tag recordingTag = ViewBindings.findChildViewById(rootView, id);
      if (recordingTag == null) {
        break missingId;
      }
      id = R.id.roomName;
      LockerRoomTextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }
      id = R.id.speakerSwipeRefresh;
      SwipeRefreshLayout speakerSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (speakerSwipeRefresh == null) {
        break missingId;
      }
      id = R.id.warmupCoHostLayout;
      // Held as a plain View; StageWarmupCoHostBinding.bind casts it to ConstraintLayout and
      // requires a micButton under it.
      View warmupCoHostLayout = ViewBindings.findChildViewById(rootView, id);
      if (warmupCoHostLayout == null) {
        break missingId;
      }
      // This runs before warmupHostLayout is looked up. So a co-host section missing its mic
      // button throws from the nested bind, naming that inner id, even if warmupHostLayout is also
      // absent.
      StageWarmupCoHostBinding binding_warmupCoHostLayout = StageWarmupCoHostBinding.bind(warmupCoHostLayout);
      id = R.id.warmupHostLayout;
      View warmupHostLayout = ViewBindings.findChildViewById(rootView, id);
      if (warmupHostLayout == null) {
        break missingId;
      }
      // The host section must contain copyLinkButton and micButton, or this nested bind throws
      // with the inner id.
      StageWarmupHostBinding binding_warmupHostLayout = StageWarmupHostBinding.bind(warmupHostLayout);
      // The root is passed both as rootView and as populatedWarmupConstraintLayout; both casts
      // need a ConstraintLayout root.
      return new StageWarmupBinding((ConstraintLayout) rootView, editButton, endRoomTextView,
          goLiveButton, leaveRoomTextView, orbitTag, (ConstraintLayout) rootView, recordingTag,
          roomName, speakerSwipeRefresh, binding_warmupCoHostLayout, binding_warmupHostLayout);
    }
    // Example: if every view through roomName is found but speakerSwipeRefresh is absent, id is
    // R.id.speakerSwipeRefresh. The message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
