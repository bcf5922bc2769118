/*
 * Wraps a stage_warmup_controls view tree holding two required image buttons under a
 * ConstraintLayout root. bind finds preferencesButton and then shareButton by id, and throws an
 * exception naming the first one missing. StageWarmupLayoutBinding uses this bind for its
 * warmupControls section.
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
 * Binding for layout/stage_warmup_controls.xml, written by hand in the form that view binding generates.
 */
public final class StageWarmupControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView preferencesButton;

  @NonNull
  public final ImageView shareButton;

  public StageWarmupControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView preferencesButton, @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.preferencesButton = preferencesButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageWarmupControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageWarmupControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stage_warmup_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageWarmupControlsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // A break leaves id set to the lookup that failed, which the throw after the block reports.
    missingId: {
      id = R.id.preferencesButton;
      ImageView preferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (preferencesButton == null) {
        break missingId;
      }
      id = R.id.shareButton;
      // The search covers only this root's descendants, so a shareButton elsewhere in an enclosing
      // layout is not picked up.
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      // Reached only with both buttons found; the root must be a ConstraintLayout.
      return new StageWarmupControlsBinding((ConstraintLayout) rootView, preferencesButton,
          shareButton);
    }
    // Example: if preferencesButton is found and shareButton is not, the message names the
    // resource of R.id.shareButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
