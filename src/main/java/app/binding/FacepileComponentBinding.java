/*
 * Binds the facepile_component layout, a ConstraintLayout root holding three CircleImageView
 * children exposed as numbered fields. inflate creates the tree without attaching it, optionally
 * adds it to the parent, then calls bind. bind finds the three images by id in the order 1, 2, 3
 * and throws NullPointerException naming the first one missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

import io.lordarel.disco.R;

/**
 * Binding for layout/facepile_component.xml, written by hand in the form that view binding generates.
 */
public final class FacepileComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView orbitUserDetailIcon1;

  @NonNull
  public final CircleImageView orbitUserDetailIcon2;

  @NonNull
  public final CircleImageView orbitUserDetailIcon3;

  /**
   * Takes the views as given; only bind checks that each image exists.
   */
  public FacepileComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView orbitUserDetailIcon1, @NonNull CircleImageView orbitUserDetailIcon2,
      @NonNull CircleImageView orbitUserDetailIcon3) {
    this.rootView = rootView;
    this.orbitUserDetailIcon1 = orbitUserDetailIcon1;
    this.orbitUserDetailIcon2 = orbitUserDetailIcon2;
    this.orbitUserDetailIcon3 = orbitUserDetailIcon3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacepileComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacepileComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.facepile_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacepileComponentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Setting id before each lookup means a break carries out the failing id: with icon 2 absent,
    // icon 1 is found, id becomes orbitUserDetailIcon2, the lookup returns null and the message
    // names that id.
    missingId: {
      id = R.id.orbitUserDetailIcon1;
      CircleImageView orbitUserDetailIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (orbitUserDetailIcon1 == null) {
        break missingId;
      }
      id = R.id.orbitUserDetailIcon2;
      CircleImageView orbitUserDetailIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (orbitUserDetailIcon2 == null) {
        break missingId;
      }
      id = R.id.orbitUserDetailIcon3;
      CircleImageView orbitUserDetailIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (orbitUserDetailIcon3 == null) {
        break missingId;
      }
      // The root cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new FacepileComponentBinding((ConstraintLayout) rootView, orbitUserDetailIcon1,
          orbitUserDetailIcon2, orbitUserDetailIcon3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
