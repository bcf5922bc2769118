/*
 * Wraps the fragment_select_orbits layout. inflate creates the tree and delegates to bind, which
 * locates the one included child layout by id and binds it through SelectOrbitsPopulatedBinding. A
 * missing child ends binding with a NullPointerException carrying the child's resource name.
 * getRoot hands back the FrameLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.fragment_select_orbits.
 */
public final class FragmentSelectOrbitsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SelectOrbitsPopulatedBinding selectOrbitsPopulatedFragment;

  public FragmentSelectOrbitsBinding(@NonNull FrameLayout rootView,
      @NonNull SelectOrbitsPopulatedBinding selectOrbitsPopulatedFragment) {
    this.rootView = rootView;
    this.selectOrbitsPopulatedFragment = selectOrbitsPopulatedFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectOrbitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectOrbitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only parent's layout parameters are used during inflation. Attachment happens afterwards
    // through addView, which fails when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_select_orbits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectOrbitsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.selectOrbitsPopulatedFragment;
      View selectOrbitsPopulatedFragment = ViewBindings.findChildViewById(rootView, id);
      if (selectOrbitsPopulatedFragment == null) {
        break missingId;
      }
      // The child's inner views are resolved by its own bind, which may throw separately if one of
      // them is absent.
      SelectOrbitsPopulatedBinding binding_selectOrbitsPopulatedFragment = SelectOrbitsPopulatedBinding.bind(selectOrbitsPopulatedFragment);

      // rootView must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentSelectOrbitsBinding((FrameLayout) rootView,
          binding_selectOrbitsPopulatedFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
