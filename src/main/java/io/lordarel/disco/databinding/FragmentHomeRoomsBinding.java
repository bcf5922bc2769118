/*
 * Binds the home rooms screen, where most children are included layouts with their own binding
 * classes. For each of these, bind finds the included root by id and passes it straight to that
 * class's bind. It keeps the returned binding rather than the raw view. The pull-to-refresh layout
 * is the one child kept as a plain view. If any id is absent, bind throws NullPointerException
 * naming it, and any exception from a nested bind also ends the outer bind.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import layoutbinding.ErrorStateBinding;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.fragment_home_rooms: one layout per content state (no groups, empty, error,
 * loading) over the pull-to-refresh list.
 */
public final class FragmentHomeRoomsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each nested binding field wraps the root of an included layout. Reach the included views
   * through these, for example noOrbitsLayout.getRoot().
   */
  @NonNull
  public final HomeRoomsNoOrbitsBinding noOrbitsLayout;

  @NonNull
  public final HomeRoomsEmptyBinding roomsEmptyLayout;

  @NonNull
  public final ErrorStateBinding roomsErrorLayout;

  @NonNull
  public final HomeRoomsLoadingBinding roomsLoadingLayout;

  /**
   * The only child kept as a view instead of a nested binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final HomeRoomsPopulatedBinding roomsPopulatedLayout;

  public FragmentHomeRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeRoomsNoOrbitsBinding noOrbitsLayout,
      @NonNull HomeRoomsEmptyBinding roomsEmptyLayout,
      @NonNull ErrorStateBinding roomsErrorLayout,
      @NonNull HomeRoomsLoadingBinding roomsLoadingLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull HomeRoomsPopulatedBinding roomsPopulatedLayout) {
    this.rootView = rootView;
    this.noOrbitsLayout = noOrbitsLayout;
    this.roomsEmptyLayout = roomsEmptyLayout;
    this.roomsErrorLayout = roomsErrorLayout;
    this.roomsLoadingLayout = roomsLoadingLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.roomsPopulatedLayout = roomsPopulatedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only, and the add runs afterwards when attachToParent is
    // true. With a null parent that add throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRoomsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.noOrbitsLayout;
      // Held as a plain View, since its only use is to be handed to the nested bind below.
      View noOrbitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOrbitsLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup. So a failure inside the no-groups layout
      // surfaces before roomsEmptyLayout is even looked up.
      HomeRoomsNoOrbitsBinding binding_noOrbitsLayout = HomeRoomsNoOrbitsBinding.bind(noOrbitsLayout);

      id = R.id.roomsEmptyLayout;
      View roomsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomsEmptyLayout == null) {
        break missingId;
      }
      HomeRoomsEmptyBinding binding_roomsEmptyLayout = HomeRoomsEmptyBinding.bind(roomsEmptyLayout);

      id = R.id.roomsErrorLayout;
      View roomsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomsErrorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_roomsErrorLayout = ErrorStateBinding.bind(roomsErrorLayout);

      id = R.id.roomsLoadingLayout;
      View roomsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomsLoadingLayout == null) {
        break missingId;
      }
      HomeRoomsLoadingBinding binding_roomsLoadingLayout = HomeRoomsLoadingBinding.bind(roomsLoadingLayout);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.roomsPopulatedLayout;
      View roomsPopulatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomsPopulatedLayout == null) {
        break missingId;
      }
      // The last nested bind. Once it returns, all six children and the four nested bindings
      // before it are in hand.
      HomeRoomsPopulatedBinding binding_roomsPopulatedLayout = HomeRoomsPopulatedBinding.bind(roomsPopulatedLayout);

      // The root is cast to ConstraintLayout only now, after every lookup and nested bind has
      // succeeded.
      return new FragmentHomeRoomsBinding((ConstraintLayout) rootView,
          binding_noOrbitsLayout,
          binding_roomsEmptyLayout,
          binding_roomsErrorLayout,
          binding_roomsLoadingLayout,
          swipeRefreshLayout,
          binding_roomsPopulatedLayout);
    }
    // Covers only ids absent from this layout. Failures inside a nested bind leave through that
    // bind's own exception and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
