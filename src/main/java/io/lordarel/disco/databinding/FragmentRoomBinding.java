/*
 * Binds the fragment_room layout, whose FrameLayout root holds five included sub-layouts, each
 * exposed as a nested binding: loading, error, blocked, roomJalteViaLayout and populated. inflate
 * builds the tree without attaching it, optionally adds it to parent, and delegates to bind. bind
 * finds each child id under the root in order, binds it with the matching nested binding class,
 * and throws a NullPointerException naming the first id it does not find.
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
 * Binding for R.layout.fragment_room.
 */
public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoomLoadingBinding roomLoadingLayout;

  @NonNull
  public final RoomErrorBinding roomErrorLayout;

  @NonNull
  public final RoomBlockedBinding roomBlockedLayout;

  /**
   * The field and its id are both roomJalteViaLayout, but the included view is bound through
   * RoomAccessBlockedBinding. That is the same nested type FragmentRoomContainerBinding uses for
   * roomAccessBlockedLayout, so this view must satisfy that class's bind.
   */
  @NonNull
  public final RoomAccessBlockedBinding roomJalteViaLayout;

  @NonNull
  public final RoomPopulatedBinding roomPopulatedLayout;

  public FragmentRoomBinding(@NonNull FrameLayout rootView,
      @NonNull RoomLoadingBinding roomLoadingLayout,
      @NonNull RoomErrorBinding roomErrorLayout,
      @NonNull RoomBlockedBinding roomBlockedLayout,
      @NonNull RoomAccessBlockedBinding roomJalteViaLayout,
      @NonNull RoomPopulatedBinding roomPopulatedLayout) {
    this.rootView = rootView;
    this.roomLoadingLayout = roomLoadingLayout;
    this.roomErrorLayout = roomErrorLayout;
    this.roomBlockedLayout = roomBlockedLayout;
    this.roomJalteViaLayout = roomJalteViaLayout;
    this.roomPopulatedLayout = roomPopulatedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root itself, which bind needs
    // in order to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    // parent is dereferenced only on this branch, so it may be null only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // Each id is assigned just before its lookup, and each found view is bound at once by its
    // nested class before the next id is searched. A failure inside a nested bind therefore
    // surfaces before any later sibling is checked.
    missingId: {
      id = R.id.roomLoadingLayout;
      View roomLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLoadingLayout == null) {
        break missingId;
      }
      RoomLoadingBinding binding_roomLoadingLayout = RoomLoadingBinding.bind(roomLoadingLayout);

      id = R.id.roomErrorLayout;
      View roomErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomErrorLayout == null) {
        break missingId;
      }
      RoomErrorBinding binding_roomErrorLayout = RoomErrorBinding.bind(roomErrorLayout);

      id = R.id.roomBlockedLayout;
      View roomBlockedLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomBlockedLayout == null) {
        break missingId;
      }
      RoomBlockedBinding binding_roomBlockedLayout = RoomBlockedBinding.bind(roomBlockedLayout);

      id = R.id.roomJalteViaLayout;
      View roomJalteViaLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomJalteViaLayout == null) {
        break missingId;
      }
      RoomAccessBlockedBinding binding_roomJalteViaLayout = RoomAccessBlockedBinding.bind(roomJalteViaLayout);

      id = R.id.roomPopulatedLayout;
      View roomPopulatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomPopulatedLayout == null) {
        break missingId;
      }
      RoomPopulatedBinding binding_roomPopulatedLayout = RoomPopulatedBinding.bind(roomPopulatedLayout);

      // All five lookups succeeded. The cast requires the layout root to be a FrameLayout and
      // throws ClassCastException otherwise.
      return new FragmentRoomBinding((FrameLayout) rootView,
          binding_roomLoadingLayout,
          binding_roomErrorLayout,
          binding_roomBlockedLayout,
          binding_roomJalteViaLayout,
          binding_roomPopulatedLayout);
    }
    // For example, if roomBlockedLayout is absent, the first two lookups succeed and id was last
    // set to R.id.roomBlockedLayout, so that resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
