/*
 * Binds the home_rooms_populated layout to its root ConstraintLayout and the RecyclerView inside
 * it. Callers use inflate, or call bind on an existing view. bind finds the list by id and either
 * returns a binding with every field set or throws.
 */
package io.lordarel.disco.databinding;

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
 * Binding for R.layout.home_rooms_populated.
 */
public final class HomeRoomsPopulatedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout roomsContainerLayout;

  /**
   * Located by id under the root; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView roomsRecyclerView;

  public HomeRoomsPopulatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout roomsContainerLayout,
      @NonNull RecyclerView roomsRecyclerView) {
    this.rootView = rootView;
    this.roomsContainerLayout = roomsContainerLayout;
    this.roomsRecyclerView = roomsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRoomsPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRoomsPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. The check below adds the root when asked, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.home_rooms_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRoomsPopulatedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      ConstraintLayout roomsContainerLayout = (ConstraintLayout) rootView;

      id = R.id.roomsRecyclerView;
      RecyclerView roomsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries roomsRecyclerView. The break skips the constructor and
      // lands on the throw.
      if (roomsRecyclerView == null) {
        break missingId;
      }

      return new HomeRoomsPopulatedBinding((ConstraintLayout) rootView,
          roomsContainerLayout,
          roomsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
