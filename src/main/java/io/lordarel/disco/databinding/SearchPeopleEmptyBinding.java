/*
 * Wraps the search_people_empty layout, whose only bound view is its root ConstraintLayout, held
 * under two field names. inflate creates the tree and hands its root to bind. bind does no id
 * lookups, so it cannot fail on a missing child, only with a ClassCastException if the root is not
 * a ConstraintLayout.
 */
package io.lordarel.disco.databinding;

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
 * Binding for R.layout.search_people_empty.
 */
public final class SearchPeopleEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root view again; bind passes the same object for both fields.
   */
  @NonNull
  public final ConstraintLayout searchPeopleEmptyConstraintLayout;

  public SearchPeopleEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchPeopleEmptyConstraintLayout) {
    this.rootView = rootView;
    this.searchPeopleEmptyConstraintLayout = searchPeopleEmptyConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPeopleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPeopleEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; the attach happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_people_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPeopleEmptyBinding bind(@NonNull View rootView) {
    ConstraintLayout searchPeopleEmptyConstraintLayout = (ConstraintLayout) rootView;

    return new SearchPeopleEmptyBinding((ConstraintLayout) rootView,
          searchPeopleEmptyConstraintLayout);
  }
}
