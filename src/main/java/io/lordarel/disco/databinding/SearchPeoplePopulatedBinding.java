/*
 * Holds typed references into the search_people_populated layout: the root FrameLayout, held
 * twice, and the RecyclerView that lists people. inflate builds the tree and passes its root to
 * bind, which casts it and finds the RecyclerView by id beneath it. If that lookup returns null,
 * the binding is never built and bind throws instead.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.search_people_populated.
 */
public final class SearchPeoplePopulatedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final FrameLayout searchPeoplePopulatedLayout;

  @NonNull
  public final RecyclerView peopleRecyclerview;

  public SearchPeoplePopulatedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout searchPeoplePopulatedLayout,
      @NonNull RecyclerView peopleRecyclerview) {
    this.rootView = rootView;
    this.searchPeoplePopulatedLayout = searchPeoplePopulatedLayout;
    this.peopleRecyclerview = peopleRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPeoplePopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPeoplePopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_people_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPeoplePopulatedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      FrameLayout searchPeoplePopulatedLayout = (FrameLayout) rootView;

      id = R.id.peopleRecyclerview;
      // Searches the root's descendants. A view with this id that is not a RecyclerView fails with
      // a ClassCastException at this assignment rather than returning null.
      RecyclerView peopleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (peopleRecyclerview == null) {
        break missingId;
      }

      return new SearchPeoplePopulatedBinding((FrameLayout) rootView,
          searchPeoplePopulatedLayout,
          peopleRecyclerview);
    }
    // Reached only through the break above, with id still set to R.id.peopleRecyclerview.
    // getResourceName gives a name such as package:id/peopleRecyclerview for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
