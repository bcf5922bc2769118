/*
 * Wraps a stage_speaker_layout view tree with three required circular icon buttons. bind finds the
 * buttons by id in order and throws an exception naming the first one missing. The
 * populatedSpeakerConstraintLayout field is not looked up; bind sets it to the root itself.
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

/**
 * Binding for layout/stage_speaker_layout.xml, written by hand in the form that view binding generates.
 */
public final class StageSpeakerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GreenRoomCircularIconButton addPersonButton;

  @NonNull
  public final GreenRoomCircularIconButton micButton;

  /**
   * bind sets this to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout populatedSpeakerConstraintLayout;

  @NonNull
  public final GreenRoomCircularIconButton shareButton;

  public StageSpeakerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GreenRoomCircularIconButton addPersonButton,
      @NonNull GreenRoomCircularIconButton micButton,
      @NonNull ConstraintLayout populatedSpeakerConstraintLayout,
      @NonNull GreenRoomCircularIconButton shareButton) {
    this.rootView = rootView;
    this.addPersonButton = addPersonButton;
    this.micButton = micButton;
    this.populatedSpeakerConstraintLayout = populatedSpeakerConstraintLayout;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageSpeakerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageSpeakerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.stage_speaker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageSpeakerLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // A break leaves id holding the lookup that failed; the throw after the block reads it.
    missingId: {
      id = R.id.addPersonButton;
      GreenRoomCircularIconButton addPersonButton = ViewBindings.findChildViewById(rootView, id);
      if (addPersonButton == null) {
        break missingId;
      }
      id = R.id.micButton;
      GreenRoomCircularIconButton micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }
      // populatedSpeakerConstraintLayout sits between micButton and shareButton in field order but
      // has no lookup, because findChildViewById does not match the root view itself.
      id = R.id.shareButton;
      GreenRoomCircularIconButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      // The root is passed twice, as rootView and as populatedSpeakerConstraintLayout. It must be
      // a ConstraintLayout, or the casts throw ClassCastException.
      return new StageSpeakerLayoutBinding((ConstraintLayout) rootView, addPersonButton, micButton,
          (ConstraintLayout) rootView, shareButton);
    }
    // Example: if only shareButton is absent, the first two lookups pass and the message names the
    // resource of R.id.shareButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
