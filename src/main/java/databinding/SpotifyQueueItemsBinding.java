/*
 * Binds spotify_queue_items: the root LinearLayout plus a text view and a RecyclerView found
 * beneath it. inflate creates the tree and calls bind, which looks up the two children in order
 * and throws NullPointerException naming the first one that is absent. SpotifyQueueBinding also
 * calls bind directly on its included view, so a failure here surfaces through that outer bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.spotify_queue_items.
 */
public final class SpotifyQueueItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout sylaBexPopulatedLayout;

  @NonNull
  public final LockerRoomTextView queueHeaderDurationInfo;

  @NonNull
  public final RecyclerView queueItems;

  public SpotifyQueueItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sylaBexPopulatedLayout,
      @NonNull LockerRoomTextView queueHeaderDurationInfo,
      @NonNull RecyclerView queueItems) {
    this.rootView = rootView;
    this.sylaBexPopulatedLayout = sylaBexPopulatedLayout;
    this.queueHeaderDurationInfo = queueHeaderDurationInfo;
    this.queueItems = queueItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotifyQueueItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotifyQueueItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.spotify_queue_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotifyQueueItemsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // Throws ClassCastException if the view is not a LinearLayout.
      LinearLayout sylaBexPopulatedLayout = (LinearLayout) rootView;

      // If neither view exists, the message names queueHeaderDurationInfo, because its check comes
      // first.
      id = R.id.queueHeaderDurationInfo;
      LockerRoomTextView queueHeaderDurationInfo = ViewBindings.findChildViewById(rootView, id);
      if (queueHeaderDurationInfo == null) {
        break missingId;
      }

      id = R.id.queueItems;
      RecyclerView queueItems = ViewBindings.findChildViewById(rootView, id);
      if (queueItems == null) {
        break missingId;
      }

      return new SpotifyQueueItemsBinding((LinearLayout) rootView,
          sylaBexPopulatedLayout,
          queueHeaderDurationInfo,
          queueItems);
    }
    // Each break follows an assignment to id, which Java needs before this read. New lookups must
    // keep that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
