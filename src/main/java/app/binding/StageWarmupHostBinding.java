/*
 * Wraps a stage_warmup_host view tree with a default-style copy-link button and a circular mic
 * button, and exposes the root again as populatedWarmupHostConstraintLayout. bind finds the two
 * buttons by id in order and throws an exception naming the first one missing. StageWarmupBinding
 * calls this bind for its warmupHostLayout section.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.GreenRoomCircularIconButton;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/stage_warmup_host.xml, written by hand in the form that view binding generates.
 */
public final class StageWarmupHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomDefaultButton copyLinkButton;

  @NonNull
  public final GreenRoomCircularIconButton micButton;

  /**
   * bind sets this to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout populatedWarmupHostConstraintLayout;

  public StageWarmupHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomDefaultButton copyLinkButton,
      @NonNull GreenRoomCircularIconButton micButton,
      @NonNull ConstraintLayout populatedWarmupHostConstraintLayout) {
    this.rootView = rootView;
    this.copyLinkButton = copyLinkButton;
    this.micButton = micButton;
    this.populatedWarmupHostConstraintLayout = populatedWarmupHostConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageWarmupHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageWarmupHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stage_warmup_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageWarmupHostBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Each lookup sets id first, so a break leaves it naming the view not found.
    missingId: {
      id = R.id.copyLinkButton;
      LockerRoomDefaultButton copyLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkButton == null) {
        break missingId;
      }
      id = R.id.micButton;
      // The search is limited to this section's descendants, so the co-host section's micButton,
      // which shares the id, is never matched here.
      GreenRoomCircularIconButton micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }
      // The root is passed twice, and both casts need a ConstraintLayout.
      return new StageWarmupHostBinding((ConstraintLayout) rootView, copyLinkButton, micButton,
          (ConstraintLayout) rootView);
    }
    // Example: with copyLinkButton present and micButton absent, the message ends with the
    // resource name of R.id.micButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
