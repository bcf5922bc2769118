/*
 * Holds typed references to the views of the stage_listener_controls layout: a ConstraintLayout
 * root and four ImageView buttons. A caller either inflates the layout through inflate, which
 * always ends in bind, or calls bind on a view tree it already has, as StageLiveLayoutBinding.bind
 * does with its included listenerControls view. bind looks up each button by id and builds the
 * binding only once all four are found, so every public field of a constructed instance refers to
 * a view.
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
 * Binding for layout/stage_listener_controls.xml, written by hand in the form that view binding generates.
 */
public final class StageListenerControlsBinding implements ViewBinding {
  /**
   * The view passed to bind, handed back by getRoot; bind casts it to ConstraintLayout, so any
   * other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audienceButton;

  @NonNull
  public final ImageView preferencesButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView shareLinkButton;

  public StageListenerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audienceButton, @NonNull ImageView preferencesButton,
      @NonNull ImageView shareButton, @NonNull ImageView shareLinkButton) {
    this.rootView = rootView;
    this.audienceButton = audienceButton;
    this.preferencesButton = preferencesButton;
    this.shareButton = shareButton;
    this.shareLinkButton = shareLinkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageListenerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageListenerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so its layout params are applied, and attaching is left to the
    // step below; a true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.stage_listener_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageListenerControlsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves the id of the missing
    // view. Lookups stop at the first view that is missing.
    missingId: {
      id = R.id.audienceButton;
      ImageView audienceButton = ViewBindings.findChildViewById(rootView, id);
      if (audienceButton == null) {
        break missingId;
      }
      id = R.id.preferencesButton;
      ImageView preferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (preferencesButton == null) {
        break missingId;
      }
      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.shareLinkButton;
      ImageView shareLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkButton == null) {
        break missingId;
      }
      return new StageListenerControlsBinding((ConstraintLayout) rootView, audienceButton,
          preferencesButton, shareButton, shareLinkButton);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
