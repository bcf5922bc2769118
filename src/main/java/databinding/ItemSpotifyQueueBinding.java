package databinding;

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
 * Binding for R.layout.item_spotify_queue.
 */
public final class ItemSpotifyQueueBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView queueItemImage;

  @NonNull
  public final LockerRoomTextView songNameText;

  @NonNull
  public final LockerRoomTextView artistNameText;

  public ItemSpotifyQueueBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull SwipeRevealLayout swipeLayout,
      @NonNull ImageView actionButton,
      @NonNull ConstraintLayout contentView,
      @NonNull ImageView queueItemImage,
      @NonNull LockerRoomTextView songNameText,
      @NonNull LockerRoomTextView artistNameText) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.actionButton = actionButton;
    this.contentView = contentView;
    this.queueItemImage = queueItemImage;
    this.songNameText = songNameText;
    this.artistNameText = artistNameText;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotifyQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotifyQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spotify_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotifyQueueBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.queueItemImage;
      ImageView queueItemImage = ViewBindings.findChildViewById(rootView, id);
      if (queueItemImage == null) {
        break missingId;
      }

      id = R.id.songNameText;
      LockerRoomTextView songNameText = ViewBindings.findChildViewById(rootView, id);
      if (songNameText == null) {
        break missingId;
      }

      id = R.id.artistNameText;
      LockerRoomTextView artistNameText = ViewBindings.findChildViewById(rootView, id);
      if (artistNameText == null) {
        break missingId;
      }

      return new ItemSpotifyQueueBinding((SwipeRevealLayout) rootView,
          swipeLayout,
          actionButton,
          contentView,
          queueItemImage,
          songNameText,
          artistNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
