/*
 * Wraps a stage_warmup_co_host view tree that has one required child, a circular mic button, and
 * exposes the root again as populatedWarmupCoHostConstraintLayout. inflate hands the new root to
 * bind, which finds the button or throws with its id.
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
 * Binding for layout/stage_warmup_co_host.xml, written by hand in the form that view binding generates.
 */
public final class StageWarmupCoHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GreenRoomCircularIconButton micButton;

  /**
   * bind sets this to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout populatedWarmupCoHostConstraintLayout;

  public StageWarmupCoHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull GreenRoomCircularIconButton micButton,
      @NonNull ConstraintLayout populatedWarmupCoHostConstraintLayout) {
    this.rootView = rootView;
    this.micButton = micButton;
    this.populatedWarmupCoHostConstraintLayout = populatedWarmupCoHostConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageWarmupCoHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageWarmupCoHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stage_warmup_co_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageWarmupCoHostBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // The single lookup still uses the labelled block, so a miss leaves id as R.id.micButton for
    // the throw.
    missingId: {
      id = R.id.micButton;
      GreenRoomCircularIconButton micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }
      // The root fills both ConstraintLayout parameters and must be a ConstraintLayout, or the
      // casts throw ClassCastException.
      return new StageWarmupCoHostBinding((ConstraintLayout) rootView, micButton,
          (ConstraintLayout) rootView);
    }
    // A missing button gives a message ending in the resource name for R.id.micButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
