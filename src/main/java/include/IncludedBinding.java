/*
 * Holds the views of the included layout: its root ConstraintLayout and the close icon. inflate
 * builds the layout and hands it to bind, which looks up the icon by id and throws with the
 * resource name when it is missing.
 */
package include;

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
 * Binding for R.layout.included.
 */
public final class IncludedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView miniPlayerCloseIcon;

  public IncludedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView miniPlayerCloseIcon) {
    this.rootView = rootView;
    this.miniPlayerCloseIcon = miniPlayerCloseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view: there is no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false so that the root takes layout params from parent without
    // being added to it. The root is added below only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.included, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.miniPlayerCloseIcon;
      ImageView miniPlayerCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerCloseIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new IncludedBinding((ConstraintLayout) rootView, miniPlayerCloseIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
