/*
 * Wraps the stage_warmup_layout view tree: audio and video join buttons with their labels, a link
 * text, a share image button, a speakers RecyclerView and an included controls section. The
 * controls section is bound through StageWarmupControlsBinding. bind resolves the eight children
 * by id in field order and builds the nested binding last. It throws an exception naming the first
 * id it cannot resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/stage_warmup_layout.xml, written by hand in the form that view binding generates.
 */
public final class StageWarmupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomDefaultButton joinAudioButton;

  @NonNull
  public final LockerRoomTextView joinAudioLabel;

  @NonNull
  public final LockerRoomTextView joinAudioLink;

  @NonNull
  public final LockerRoomDefaultButton joinVideoButton;

  @NonNull
  public final LockerRoomTextView joinVideoLabel;

  /**
   * The controls section also has a child with id shareButton. This lookup returns the first match
   * found while walking the root's children in order, so child order in the layout decides which
   * one lands here.
   */
  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final RecyclerView speakersRecyclerView;

  /**
   * Nested binding whose bind requires preferencesButton and shareButton inside the controls
   * section.
   */
  @NonNull
  public final StageWarmupControlsBinding warmupControls;

  public StageWarmupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomDefaultButton joinAudioButton, @NonNull LockerRoomTextView joinAudioLabel,
      @NonNull LockerRoomTextView joinAudioLink, @NonNull LockerRoomDefaultButton joinVideoButton,
      @NonNull LockerRoomTextView joinVideoLabel, @NonNull ImageView shareButton,
      @NonNull RecyclerView speakersRecyclerView,
      @NonNull StageWarmupControlsBinding warmupControls) {
    this.rootView = rootView;
    this.joinAudioButton = joinAudioButton;
    this.joinAudioLabel = joinAudioLabel;
    this.joinAudioLink = joinAudioLink;
    this.joinVideoButton = joinVideoButton;
    this.joinVideoLabel = joinVideoLabel;
    this.shareButton = shareButton;
    this.speakersRecyclerView = speakersRecyclerView;
    this.warmupControls = warmupControls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageWarmupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageWarmupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stage_warmup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageWarmupLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // A break leaves id set to the lookup that failed, which the throw after the block reports.
    missingId: {
      id = R.id.joinAudioButton;
      LockerRoomDefaultButton joinAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (joinAudioButton == null) {
        break missingId;
      }
      id = R.id.joinAudioLabel;
      LockerRoomTextView joinAudioLabel = ViewBindings.findChildViewById(rootView, id);
      if (joinAudioLabel == null) {
        break missingId;
      }
      id = R.id.joinAudioLink;
      LockerRoomTextView joinAudioLink = ViewBindings.findChildViewById(rootView, id);
      if (joinAudioLink == null) {
        break missingId;
      }
      id = R.id.joinVideoButton;
      LockerRoomDefaultButton joinVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (joinVideoButton == null) {
        break missingId;
      }
      id = R.id.joinVideoLabel;
      LockerRoomTextView joinVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (joinVideoLabel == null) {
        break missingId;
      }
      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.speakersRecyclerView;
      // This is only checked for presence; nothing here sets an adapter or a layout manager.
      RecyclerView speakersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speakersRecyclerView == null) {
        break missingId;
      }
      id = R.id.warmupControls;
      // Held as a plain View; StageWarmupControlsBinding.bind casts it to ConstraintLayout and
      // looks up its two buttons.
      View warmupControls = ViewBindings.findChildViewById(rootView, id);
      if (warmupControls == null) {
        break missingId;
      }
      // This is the last step before construction. So a controls section missing a button throws
      // from the nested bind, naming the inner id, only after all seven direct lookups have
      // passed.
      StageWarmupControlsBinding binding_warmupControls = StageWarmupControlsBinding.bind(warmupControls);
      // The root must be a ConstraintLayout; the nested binding is passed in rather than its root
      // view.
      return new StageWarmupLayoutBinding((ConstraintLayout) rootView, joinAudioButton,
          joinAudioLabel, joinAudioLink, joinVideoButton, joinVideoLabel, shareButton,
          speakersRecyclerView, binding_warmupControls);
    }
    // Example: if joinAudioButton and joinAudioLabel are found but joinAudioLink is absent, id is
    // R.id.joinAudioLink. The message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
