/*
 * Gives typed access to the stage_request_controls layout: three ImageView buttons and one
 * LockerRoomDefaultButton under a ConstraintLayout root. StageLiveLayoutBinding.bind calls bind
 * here on its included requestControls view, and inflate also ends in bind, so every path checks
 * the same four required ids. The binding is built only after all four views are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/stage_request_controls.xml, written by hand in the form that view binding generates.
 */
public final class StageRequestControlsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout for this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audienceButton;

  @NonNull
  public final ImageView muteButton;

  /**
   * The only field that is not an ImageView; the view with this id must be a
   * LockerRoomDefaultButton.
   */
  @NonNull
  public final LockerRoomDefaultButton requestToSpeakButton;

  @NonNull
  public final ImageView softMuteButton;

  public StageRequestControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audienceButton, @NonNull ImageView muteButton,
      @NonNull LockerRoomDefaultButton requestToSpeakButton, @NonNull ImageView softMuteButton) {
    this.rootView = rootView;
    this.audienceButton = audienceButton;
    this.muteButton = muteButton;
    this.requestToSpeakButton = requestToSpeakButton;
    this.softMuteButton = softMuteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageRequestControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageRequestControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params and is not attached here. A true attachToParent needs
    // a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.stage_request_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageRequestControlsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Each lookup stores its id first; a break leaves the id of the first missing view, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.audienceButton;
      ImageView audienceButton = ViewBindings.findChildViewById(rootView, id);
      if (audienceButton == null) {
        break missingId;
      }
      id = R.id.muteButton;
      ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }
      id = R.id.requestToSpeakButton;
      // findChildViewById is generic, so the cast to LockerRoomDefaultButton happens at this
      // assignment. A view of another type under this id throws ClassCastException, not the
      // missing-view exception.
      LockerRoomDefaultButton requestToSpeakButton = ViewBindings.findChildViewById(rootView, id);
      if (requestToSpeakButton == null) {
        break missingId;
      }
      id = R.id.softMuteButton;
      ImageView softMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (softMuteButton == null) {
        break missingId;
      }
      // All four views are present at this point; only the cast of rootView to ConstraintLayout
      // can still fail.
      return new StageRequestControlsBinding((ConstraintLayout) rootView, audienceButton,
          muteButton, requestToSpeakButton, softMuteButton);
    }
    // For a missing softMuteButton, the message is "Missing required view with ID: " followed by a
    // resource name of the form package:id/softMuteButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
