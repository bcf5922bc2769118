/*
 * Binds the fragment_room_container layout: a FrameLayout root with four included sub-layouts for
 * the loading, error, access-blocked and populated states, each kept as a nested binding. inflate
 * creates the views detached, adds them to parent only when asked, and calls bind. bind resolves
 * the four ids in order and throws a NullPointerException naming the first one missing. It holds
 * the same nested types as FragmentRoomBinding except RoomBlockedBinding, which has no field here.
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
 * Binding for R.layout.fragment_room_container.
 */
public final class FragmentRoomContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoomLoadingBinding roomLoadingLayout;

  @NonNull
  public final RoomErrorBinding roomErrorLayout;

  @NonNull
  public final RoomAccessBlockedBinding roomAccessBlockedLayout;

  @NonNull
  public final RoomPopulatedBinding roomPopulatedLayout;

  public FragmentRoomContainerBinding(@NonNull FrameLayout rootView,
      @NonNull RoomLoadingBinding roomLoadingLayout,
      @NonNull RoomErrorBinding roomErrorLayout,
      @NonNull RoomAccessBlockedBinding roomAccessBlockedLayout,
      @NonNull RoomPopulatedBinding roomPopulatedLayout) {
    this.rootView = rootView;
    this.roomLoadingLayout = roomLoadingLayout;
    this.roomErrorLayout = roomErrorLayout;
    this.roomAccessBlockedLayout = roomAccessBlockedLayout;
    this.roomPopulatedLayout = roomPopulatedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view, so the returned root is the layout's own FrameLayout,
    // which bind relies on.
    View root = inflater.inflate(R.layout.fragment_room_container, parent, false);
    // A true flag requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomContainerBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // A break on any missing id jumps past the return to the throw below. Each nested bind runs
    // right after its own lookup, in the order loading, error, access-blocked, populated.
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

      id = R.id.roomAccessBlockedLayout;
      View roomAccessBlockedLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomAccessBlockedLayout == null) {
        break missingId;
      }
      RoomAccessBlockedBinding binding_roomAccessBlockedLayout = RoomAccessBlockedBinding.bind(roomAccessBlockedLayout);

      id = R.id.roomPopulatedLayout;
      View roomPopulatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomPopulatedLayout == null) {
        break missingId;
      }
      RoomPopulatedBinding binding_roomPopulatedLayout = RoomPopulatedBinding.bind(roomPopulatedLayout);

      // The cast assumes the root of fragment_room_container is a FrameLayout; any other root type
      // fails here.
      return new FragmentRoomContainerBinding((FrameLayout) rootView,
          binding_roomLoadingLayout,
          binding_roomErrorLayout,
          binding_roomAccessBlockedLayout,
          binding_roomPopulatedLayout);
    }
    // id holds the first id that was not found. For example, if roomAccessBlockedLayout is absent,
    // that resource name is reported, and roomPopulatedLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
