/*
 * Holds one row of the music queue from item_spotify_queue, whose root is a SwipeRevealLayout
 * holding the artwork, title, artists, a drag handle and a remove button. inflate builds the tree
 * and passes it to bind. bind checks six children by id and then returns a binding, or throws with
 * the name of the first missing id. rootView is public here, and it refers to the same object as
 * swipeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/item_spotify_queue.xml (a row of the music queue), written by hand in the form that view
 * binding generates.
 */
public final class ItemSylaBexBinding implements ViewBinding {
  /**
   * Public, so callers can reach the swipe container through this field, through getRoot or
   * through swipeLayout; all three give one object.
   */
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final LockerRoomTextView queueItemArtists;

  @NonNull
  public final ImageView queueItemDragAndDropButton;

  @NonNull
  public final ImageView queueItemImage;

  @NonNull
  public final LockerRoomTextView queueItemTitle;

  @NonNull
  public final LockerRoomTextView removeQueueItemButton;

  /**
   * This is always the same instance as rootView; bind fills both from a single cast.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  public ItemSylaBexBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull LockerRoomTextView queueItemArtists, @NonNull ImageView queueItemDragAndDropButton,
      @NonNull ImageView queueItemImage, @NonNull LockerRoomTextView queueItemTitle,
      @NonNull LockerRoomTextView removeQueueItemButton, @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.queueItemArtists = queueItemArtists;
    this.queueItemDragAndDropButton = queueItemDragAndDropButton;
    this.queueItemImage = queueItemImage;
    this.queueItemTitle = queueItemTitle;
    this.removeQueueItemButton = removeQueueItemButton;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSylaBexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSylaBexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_spotify_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSylaBexBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.queueItemArtists;
      LockerRoomTextView queueItemArtists = ViewBindings.findChildViewById(rootView, id);
      if (queueItemArtists == null) {
        break missingId;
      }

      // A missing queue_item_container fails bind in the same way a missing field view would.
      id = R.id.queue_item_container;
      ConstraintLayout queueItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (queueItemContainer == null) {
        break missingId;
      }

      id = R.id.queueItemDragAndDropButton;
      ImageView queueItemDragAndDropButton = ViewBindings.findChildViewById(rootView, id);
      if (queueItemDragAndDropButton == null) {
        break missingId;
      }

      id = R.id.queueItemImage;
      ImageView queueItemImage = ViewBindings.findChildViewById(rootView, id);
      if (queueItemImage == null) {
        break missingId;
      }

      id = R.id.queueItemTitle;
      LockerRoomTextView queueItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (queueItemTitle == null) {
        break missingId;
      }

      id = R.id.removeQueueItemButton;
      LockerRoomTextView removeQueueItemButton = ViewBindings.findChildViewById(rootView, id);
      if (removeQueueItemButton == null) {
        break missingId;
      }

      // One cast supplies both rootView and swipeLayout. It runs only after all six lookups have
      // passed, and it throws ClassCastException if the root is not a SwipeRevealLayout.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;
      return new ItemSylaBexBinding(swipeLayout, queueItemArtists, queueItemDragAndDropButton,
          queueItemImage, queueItemTitle, removeQueueItemButton, swipeLayout);
    }
    // This is reached only through a break, so id holds the first id, in lookup order, that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
