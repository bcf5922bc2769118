/*
 * Wraps a stage_speaker_controls view tree whose ConstraintLayout root holds four required image
 * buttons. Both inflate overloads end in bind. bind finds each button by id in field order and,
 * before any binding is built, throws an exception naming the first id that is absent.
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

/**
 * Binding for layout/stage_speaker_controls.xml, written by hand in the form that view binding generates.
 */
public final class StageSpeakerControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audienceButton;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ImageView softMuteButton;

  @NonNull
  public final ImageView suggestButton;

  public StageSpeakerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audienceButton, @NonNull ImageView muteButton,
      @NonNull ImageView softMuteButton, @NonNull ImageView suggestButton) {
    this.rootView = rootView;
    this.audienceButton = audienceButton;
    this.muteButton = muteButton;
    this.softMuteButton = softMuteButton;
    this.suggestButton = suggestButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageSpeakerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageSpeakerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.stage_speaker_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageSpeakerControlsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // The label lets every failed lookup jump straight to the shared throw, with id still set to
    // that lookup.
    missingId: {
      id = R.id.audienceButton;
      // The search covers descendants of the root but not the root itself.
      ImageView audienceButton = ViewBindings.findChildViewById(rootView, id);
      if (audienceButton == null) {
        break missingId;
      }
      id = R.id.muteButton;
      ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }
      id = R.id.softMuteButton;
      ImageView softMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (softMuteButton == null) {
        break missingId;
      }
      id = R.id.suggestButton;
      ImageView suggestButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestButton == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout fails
      // the cast here.
      return new StageSpeakerControlsBinding((ConstraintLayout) rootView, audienceButton,
          muteButton, softMuteButton, suggestButton);
    }
    // Example: if audienceButton and muteButton are found but softMuteButton is absent, id equals
    // R.id.softMuteButton. The message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
