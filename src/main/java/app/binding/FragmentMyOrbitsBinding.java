/*
 * Binds the my-orbits screen as four nested bindings, one each for the empty, error, loading and
 * populated states found under the root. bind looks up each state by id and hands it to its
 * binding class before moving to the next id. The error and loading states share
 * MyOrbitsStateBinding, so those two fields have the same type and differ only in which subtree
 * they wrap. A missing state root ends bind with a NullPointerException naming its id.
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

/**
 * Binding for layout/fragment_my_orbits.xml, written by hand in the form that view binding generates.
 */
public final class FragmentMyOrbitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyOrbitsEmptyBinding empty;

  @NonNull
  public final MyOrbitsStateBinding error;

  @NonNull
  public final MyOrbitsStateBinding loading;

  @NonNull
  public final MyOrbitsPopulatedBinding populated;

  public FragmentMyOrbitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyOrbitsEmptyBinding empty, @NonNull MyOrbitsStateBinding error,
      @NonNull MyOrbitsStateBinding loading, @NonNull MyOrbitsPopulatedBinding populated) {
    this.rootView = rootView;
    this.empty = empty;
    this.error = error;
    this.loading = loading;
    this.populated = populated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrbitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrbitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only. Attaching follows when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_orbits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrbitsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      // id tracks the current lookup, so the exception after a break names the view that was
      // missing.
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      MyOrbitsEmptyBinding binding_empty = MyOrbitsEmptyBinding.bind(empty);
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The same binding class serves the error view here and the loading view below. Each call
      // gets a different view, so the two results wrap different subtrees.
      MyOrbitsStateBinding binding_error = MyOrbitsStateBinding.bind(error);
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      MyOrbitsStateBinding binding_loading = MyOrbitsStateBinding.bind(loading);
      id = R.id.populated;
      View populated = ViewBindings.findChildViewById(rootView, id);
      if (populated == null) {
        break missingId;
      }
      // The populated state is bound last, so a missing populated root is reported only after the
      // other three states have been found and bound.
      MyOrbitsPopulatedBinding binding_populated = MyOrbitsPopulatedBinding.bind(populated);
      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentMyOrbitsBinding((ConstraintLayout) rootView, binding_empty, binding_error,
          binding_loading, binding_populated);
    }
    // Resolves the id that caused the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
