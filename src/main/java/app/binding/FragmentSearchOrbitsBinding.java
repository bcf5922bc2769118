/*
 * Binds the orbit search results area as three nested bindings for its empty, loading and
 * populated states. inflate builds R.layout.fragment_search_orbits and hands the root to bind.
 * bind finds each state's root under the layout root, passes it to that state's binding class, and
 * collects the results in the constructor. A missing state root ends bind with a
 * NullPointerException naming its id. A state's own binding may also throw for its inner views
 * before the later states are looked up.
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
 * Binding for layout/fragment_search_orbits.xml, written by hand in the form that view binding generates.
 */
public final class FragmentSearchOrbitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding objects rather than views; the state views are reached through these objects.
   */
  @NonNull
  public final SearchOrbitsEmptyBinding searchOrbitsEmptyFragment;

  @NonNull
  public final SearchOrbitsLoadingBinding searchOrbitsLoadingFragment;

  @NonNull
  public final SearchOrbitsPopulatedBinding searchOrbitsPopulatedFragment;

  public FragmentSearchOrbitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchOrbitsEmptyBinding searchOrbitsEmptyFragment,
      @NonNull SearchOrbitsLoadingBinding searchOrbitsLoadingFragment,
      @NonNull SearchOrbitsPopulatedBinding searchOrbitsPopulatedFragment) {
    this.rootView = rootView;
    this.searchOrbitsEmptyFragment = searchOrbitsEmptyFragment;
    this.searchOrbitsLoadingFragment = searchOrbitsLoadingFragment;
    this.searchOrbitsPopulatedFragment = searchOrbitsPopulatedFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOrbitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchOrbitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens next when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_orbits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOrbitsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the message after a break names the missing state.
      id = R.id.searchOrbitsEmptyFragment;
      View searchOrbitsEmptyFragment = ViewBindings.findChildViewById(rootView, id);
      if (searchOrbitsEmptyFragment == null) {
        break missingId;
      }
      SearchOrbitsEmptyBinding binding_searchOrbitsEmptyFragment = SearchOrbitsEmptyBinding.bind(searchOrbitsEmptyFragment);
      id = R.id.searchOrbitsLoadingFragment;
      View searchOrbitsLoadingFragment = ViewBindings.findChildViewById(rootView, id);
      if (searchOrbitsLoadingFragment == null) {
        break missingId;
      }
      // Binding the loading state happens before the populated state is looked up, so inner
      // failures surface in the order empty, loading, populated.
      SearchOrbitsLoadingBinding binding_searchOrbitsLoadingFragment = SearchOrbitsLoadingBinding.bind(searchOrbitsLoadingFragment);
      id = R.id.searchOrbitsPopulatedFragment;
      View searchOrbitsPopulatedFragment = ViewBindings.findChildViewById(rootView, id);
      if (searchOrbitsPopulatedFragment == null) {
        break missingId;
      }
      SearchOrbitsPopulatedBinding binding_searchOrbitsPopulatedFragment = SearchOrbitsPopulatedBinding.bind(searchOrbitsPopulatedFragment);
      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentSearchOrbitsBinding((ConstraintLayout) rootView,
          binding_searchOrbitsEmptyFragment, binding_searchOrbitsLoadingFragment,
          binding_searchOrbitsPopulatedFragment);
    }
    // Turns the id left by the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
