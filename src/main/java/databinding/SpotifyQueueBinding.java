/*
 * Wraps the views of spotify_queue in one holder. inflate builds the tree, and bind looks up each
 * required descendant by id in a fixed order, stopping at the first one that is missing. Two
 * children are included layouts, so bind passes those views to SpotifyQueueEmptyBinding.bind and
 * SpotifyQueueItemsBinding.bind and keeps the nested bindings rather than the raw views. A failure
 * inside either nested bind propagates out unchanged, so the exception can name a view from the
 * nested layout or come from a cast instead.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.GreenRoomCircularIconButton;

/**
 * Binding for R.layout.spotify_queue, the populated part of the music queue screen: the track
 * playing now, the player controls and the queue list.
 */
public final class SpotifyQueueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout sylaBexPagePopulatedLayout;

  @NonNull
  public final LinearLayout nowPlayingGroup;

  @NonNull
  public final ImageView nowPlayingItemImage;

  @NonNull
  public final LockerRoomTextView nowPlayingItemTitle;

  @NonNull
  public final LockerRoomTextView nowPlayingItemArtists;

  @NonNull
  public final LinearLayout queuePlayerControls;

  @NonNull
  public final ImageView queueRestartTrackButton;

  @NonNull
  public final ImageView queuePlayPauseButton;

  @NonNull
  public final ImageView queueNextButton;

  @NonNull
  public final GreenRoomCircularIconButton playButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final SpotifyQueueEmptyBinding sylaBexEmptyContainer;

  @NonNull
  public final SpotifyQueueItemsBinding sylaBexPopulatedContainer;

  /**
   * Does no lookups or checks of its own; bind is the place where a missing view is detected.
   */
  public SpotifyQueueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sylaBexPagePopulatedLayout,
      @NonNull LinearLayout nowPlayingGroup,
      @NonNull ImageView nowPlayingItemImage,
      @NonNull LockerRoomTextView nowPlayingItemTitle,
      @NonNull LockerRoomTextView nowPlayingItemArtists,
      @NonNull LinearLayout queuePlayerControls,
      @NonNull ImageView queueRestartTrackButton,
      @NonNull ImageView queuePlayPauseButton,
      @NonNull ImageView queueNextButton,
      @NonNull GreenRoomCircularIconButton playButton,
      @NonNull LottieAnimationView animationView,
      @NonNull SpotifyQueueEmptyBinding sylaBexEmptyContainer,
      @NonNull SpotifyQueueItemsBinding sylaBexPopulatedContainer) {
    this.rootView = rootView;
    this.sylaBexPagePopulatedLayout = sylaBexPagePopulatedLayout;
    this.nowPlayingGroup = nowPlayingGroup;
    this.nowPlayingItemImage = nowPlayingItemImage;
    this.nowPlayingItemTitle = nowPlayingItemTitle;
    this.nowPlayingItemArtists = nowPlayingItemArtists;
    this.queuePlayerControls = queuePlayerControls;
    this.queueRestartTrackButton = queueRestartTrackButton;
    this.queuePlayPauseButton = queuePlayPauseButton;
    this.queueNextButton = queueNextButton;
    this.playButton = playButton;
    this.animationView = animationView;
    this.sylaBexEmptyContainer = sylaBexEmptyContainer;
    this.sylaBexPopulatedContainer = sylaBexPopulatedContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotifyQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotifyQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters for the root, and attaching happens below.
    // Because of this, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spotify_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotifyQueueBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // Throws ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout sylaBexPagePopulatedLayout = (LinearLayout) rootView;

      // The lookups run in field order. If both nowPlayingGroup and playButton are absent, the
      // exception names nowPlayingGroup, because the first break already leaves the block.
      id = R.id.nowPlayingGroup;
      // findChildViewById searches below the root, so a view nested deeper, for example inside
      // nowPlayingGroup, is still found from rootView.
      LinearLayout nowPlayingGroup = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingGroup == null) {
        break missingId;
      }

      id = R.id.nowPlayingItemImage;
      ImageView nowPlayingItemImage = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingItemImage == null) {
        break missingId;
      }

      id = R.id.nowPlayingItemTitle;
      LockerRoomTextView nowPlayingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingItemTitle == null) {
        break missingId;
      }

      id = R.id.nowPlayingItemArtists;
      LockerRoomTextView nowPlayingItemArtists = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingItemArtists == null) {
        break missingId;
      }

      id = R.id.queuePlayerControls;
      LinearLayout queuePlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (queuePlayerControls == null) {
        break missingId;
      }

      id = R.id.queueRestartTrackButton;
      ImageView queueRestartTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (queueRestartTrackButton == null) {
        break missingId;
      }

      id = R.id.queuePlayPauseButton;
      ImageView queuePlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (queuePlayPauseButton == null) {
        break missingId;
      }

      id = R.id.queueNextButton;
      ImageView queueNextButton = ViewBindings.findChildViewById(rootView, id);
      if (queueNextButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      GreenRoomCircularIconButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.sylaBexEmptyContainer;
      // Fetched as a plain View because the nested bind does its own casting.
      View sylaBexEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (sylaBexEmptyContainer == null) {
        break missingId;
      }
      // Can throw ClassCastException from the nested cast. It is not caught, so it leaves this
      // method instead of the missing-id message.
      SpotifyQueueEmptyBinding binding_sylaBexEmptyContainer = SpotifyQueueEmptyBinding.bind(sylaBexEmptyContainer);

      id = R.id.sylaBexPopulatedContainer;
      View sylaBexPopulatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (sylaBexPopulatedContainer == null) {
        break missingId;
      }
      // If a child inside the included layout is missing, this call throws its own
      // NullPointerException naming that child, before the outer binding exists.
      SpotifyQueueItemsBinding binding_sylaBexPopulatedContainer = SpotifyQueueItemsBinding.bind(sylaBexPopulatedContainer);

      return new SpotifyQueueBinding((LinearLayout) rootView,
          sylaBexPagePopulatedLayout,
          nowPlayingGroup,
          nowPlayingItemImage,
          nowPlayingItemTitle,
          nowPlayingItemArtists,
          queuePlayerControls,
          queueRestartTrackButton,
          queuePlayPauseButton,
          queueNextButton,
          playButton,
          animationView,
          binding_sylaBexEmptyContainer,
          binding_sylaBexPopulatedContainer);
    }
    // Every break follows an assignment to id, which is what lets Java accept this read. A new
    // lookup must assign id before it can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
