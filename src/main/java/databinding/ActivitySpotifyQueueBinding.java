/*
 * Gives typed access to the activity_spotify_queue view tree: a LinearLayout root with a close
 * image, a logo image, two text views and three included sub-layouts for loading, error and
 * populated content. Each included layout is held through its own binding, the populated one
 * through SpotifyQueueBinding. Both inflate overloads end in bind, which can also wrap an existing
 * tree. bind checks the seven ids in field order and binds included layouts as it reaches them. It
 * throws a NullPointerException naming the first missing id.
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

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.activity_spotify_queue.
 */
public final class ActivitySpotifyQueueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeQueueButton;

  @NonNull
  public final ImageView spotifyLogoImageView;

  @NonNull
  public final LockerRoomTextView yourSpotifyPlaylistsTextView;

  @NonNull
  public final LockerRoomTextView searchSongsTextView;

  /**
   * Each of the three container fields is built by that layout's own bind from the view found
   * under the matching id.
   */
  @NonNull
  public final SpotifyQueueLoadingBinding sylaBexPageLoadingContainer;

  @NonNull
  public final SpotifyQueueErrorBinding sylaBexPageErrorContainer;

  @NonNull
  public final SpotifyQueueBinding sylaBexPagePopulatedContainer;

  public ActivitySpotifyQueueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeQueueButton,
      @NonNull ImageView spotifyLogoImageView,
      @NonNull LockerRoomTextView yourSpotifyPlaylistsTextView,
      @NonNull LockerRoomTextView searchSongsTextView,
      @NonNull SpotifyQueueLoadingBinding sylaBexPageLoadingContainer,
      @NonNull SpotifyQueueErrorBinding sylaBexPageErrorContainer,
      @NonNull SpotifyQueueBinding sylaBexPagePopulatedContainer) {
    this.rootView = rootView;
    this.closeQueueButton = closeQueueButton;
    this.spotifyLogoImageView = spotifyLogoImageView;
    this.yourSpotifyPlaylistsTextView = yourSpotifyPlaylistsTextView;
    this.searchSongsTextView = searchSongsTextView;
    this.sylaBexPageLoadingContainer = sylaBexPageLoadingContainer;
    this.sylaBexPageErrorContainer = sylaBexPageErrorContainer;
    this.sylaBexPagePopulatedContainer = sylaBexPagePopulatedContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotifyQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotifyQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root, which bind must receive; parent
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.activity_spotify_queue, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotifyQueueBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.closeQueueButton;
      // Typed lookup: a view with this id of another class throws ClassCastException on assignment
      // rather than being reported as missing.
      ImageView closeQueueButton = ViewBindings.findChildViewById(rootView, id);
      if (closeQueueButton == null) {
        break missingId;
      }

      id = R.id.spotifyLogoImageView;
      ImageView spotifyLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (spotifyLogoImageView == null) {
        break missingId;
      }

      id = R.id.yourSpotifyPlaylistsTextView;
      LockerRoomTextView yourSpotifyPlaylistsTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourSpotifyPlaylistsTextView == null) {
        break missingId;
      }

      id = R.id.searchSongsTextView;
      LockerRoomTextView searchSongsTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchSongsTextView == null) {
        break missingId;
      }

      // Four plain views have been found by this point; a miss from here on still discards them,
      // since nothing is returned.
      id = R.id.sylaBexPageLoadingContainer;
      View sylaBexPageLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (sylaBexPageLoadingContainer == null) {
        break missingId;
      }
      // Nested bind failures surface here, before the error and populated containers are looked
      // up.
      SpotifyQueueLoadingBinding binding_sylaBexPageLoadingContainer = SpotifyQueueLoadingBinding.bind(sylaBexPageLoadingContainer);

      id = R.id.sylaBexPageErrorContainer;
      View sylaBexPageErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sylaBexPageErrorContainer == null) {
        break missingId;
      }
      SpotifyQueueErrorBinding binding_sylaBexPageErrorContainer = SpotifyQueueErrorBinding.bind(sylaBexPageErrorContainer);

      id = R.id.sylaBexPagePopulatedContainer;
      View sylaBexPagePopulatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (sylaBexPagePopulatedContainer == null) {
        break missingId;
      }
      SpotifyQueueBinding binding_sylaBexPagePopulatedContainer = SpotifyQueueBinding.bind(sylaBexPagePopulatedContainer);

      // Built only after all seven lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivitySpotifyQueueBinding((LinearLayout) rootView,
          closeQueueButton,
          spotifyLogoImageView,
          yourSpotifyPlaylistsTextView,
          searchSongsTextView,
          binding_sylaBexPageLoadingContainer,
          binding_sylaBexPageErrorContainer,
          binding_sylaBexPagePopulatedContainer);
    }
    // For example, if only sylaBexPageErrorContainer is missing, id holds
    // R.id.sylaBexPageErrorContainer and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
