/*
 * Binds my_orbits_populated, a ConstraintLayout root with a RecyclerView. bind requires a
 * descendant with id recyclerView and throws a NullPointerException with that id's resource name
 * otherwise. layout1 and the private root are both set to the root view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for layout/my_orbits_populated.xml, written by hand in the form that view binding generates.
 */
public final class MyOrbitsPopulatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so changes made through either affect one view.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final RecyclerView recyclerView;

  public MyOrbitsPopulatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout1, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrbitsPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrbitsPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lets the root's layout params resolve against it, while attach false keeps the
    // returned view the layout root.
    View root = inflater.inflate(R.layout.my_orbits_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrbitsPopulatedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // On success the block returns; leaving it happens only through break, so the throw below is
    // reached only with a missing id.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new MyOrbitsPopulatedBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
