/*
 * Binds the fragment_search_people layout, a FrameLayout root holding three included sub-layouts
 * for the loading, empty and populated states, each exposed as a nested binding. inflate makes the
 * tree detached, optionally adds it to parent, and calls bind. bind searches the root's
 * descendants for the three ids in order, wraps each one found, and throws a NullPointerException
 * naming the first id missing.
 */
package io.lordarel.disco.databinding;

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
 * Binding for R.layout.fragment_search_people.
 */
public final class FragmentSearchPeopleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SearchPeopleLoadingBinding searchPeopleLoadingLayout;

  @NonNull
  public final SearchPeopleEmptyBinding searchPeopleEmptyLayout;

  @NonNull
  public final SearchPeoplePopulatedBinding searchPeoplePopulatedLayout;

  public FragmentSearchPeopleBinding(@NonNull FrameLayout rootView,
      @NonNull SearchPeopleLoadingBinding searchPeopleLoadingLayout,
      @NonNull SearchPeopleEmptyBinding searchPeopleEmptyLayout,
      @NonNull SearchPeoplePopulatedBinding searchPeoplePopulatedLayout) {
    this.rootView = rootView;
    this.searchPeopleLoadingLayout = searchPeopleLoadingLayout;
    this.searchPeopleEmptyLayout = searchPeopleEmptyLayout;
    this.searchPeoplePopulatedLayout = searchPeoplePopulatedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, and the addView below is
    // the only place the tree is attached.
    View root = inflater.inflate(R.layout.fragment_search_people, parent, false);
    // parent must be non-null when this is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPeopleBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // Any missing id breaks out to the throw after this block. A view that is found is passed to
    // its nested bind before the next id is looked up.
    missingId: {
      id = R.id.searchPeopleLoadingLayout;
      View searchPeopleLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPeopleLoadingLayout == null) {
        break missingId;
      }
      SearchPeopleLoadingBinding binding_searchPeopleLoadingLayout = SearchPeopleLoadingBinding.bind(searchPeopleLoadingLayout);

      id = R.id.searchPeopleEmptyLayout;
      View searchPeopleEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPeopleEmptyLayout == null) {
        break missingId;
      }
      SearchPeopleEmptyBinding binding_searchPeopleEmptyLayout = SearchPeopleEmptyBinding.bind(searchPeopleEmptyLayout);

      id = R.id.searchPeoplePopulatedLayout;
      View searchPeoplePopulatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPeoplePopulatedLayout == null) {
        break missingId;
      }
      SearchPeoplePopulatedBinding binding_searchPeoplePopulatedLayout = SearchPeoplePopulatedBinding.bind(searchPeoplePopulatedLayout);

      // Reached only when all three lookups succeed. The cast requires the layout root to be a
      // FrameLayout.
      return new FragmentSearchPeopleBinding((FrameLayout) rootView,
          binding_searchPeopleLoadingLayout,
          binding_searchPeopleEmptyLayout,
          binding_searchPeoplePopulatedLayout);
    }
    // For example, if searchPeopleEmptyLayout is absent, id was last set to
    // R.id.searchPeopleEmptyLayout, so its resource name is reported and the populated layout is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
