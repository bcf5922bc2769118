/*
 * Holds the views of a track search result row from item_search_spotify, rooted in a FrameLayout.
 * inflate creates the tree and passes it to bind. bind resolves five required children by id and
 * builds the binding, or throws naming the first missing id. Several fields have names that differ
 * from their ids, so the lookups in bind show which view each field really is.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/item_search_spotify.xml, written by hand in the form that view binding generates.
 */
public final class ItemSearchSpotifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LockerRoomTextView artistName;

  @NonNull
  public final ConstraintLayout trackRow;

  @NonNull
  public final ImageView searchResultImage;

  @NonNull
  public final ImageView addToQueue;

  @NonNull
  public final LockerRoomTextView songName;

  public ItemSearchSpotifyBinding(@NonNull FrameLayout rootView,
      @NonNull LockerRoomTextView artistName, @NonNull ConstraintLayout trackRow,
      @NonNull ImageView searchResultImage, @NonNull ImageView addToQueue,
      @NonNull LockerRoomTextView songName) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.trackRow = trackRow;
    this.searchResultImage = searchResultImage;
    this.addToQueue = addToQueue;
    this.songName = songName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSpotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row takes no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSpotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated against parent but the inflater never attaches it. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_spotify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSpotifyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Lookups run in id order, and the first id missing in that order is the one the exception
    // names.
    missingId: {
      // artistName is the view with id searchResultArtists, trackRow is searchResultContainer,
      // addToQueue is searchResultQueueButton and songName is searchResultTitle.
      id = R.id.searchResultArtists;
      LockerRoomTextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }
      id = R.id.searchResultContainer;
      ConstraintLayout trackRow = ViewBindings.findChildViewById(rootView, id);
      if (trackRow == null) {
        break missingId;
      }
      id = R.id.searchResultImage;
      ImageView searchResultImage = ViewBindings.findChildViewById(rootView, id);
      if (searchResultImage == null) {
        break missingId;
      }
      id = R.id.searchResultQueueButton;
      ImageView addToQueue = ViewBindings.findChildViewById(rootView, id);
      if (addToQueue == null) {
        break missingId;
      }
      id = R.id.searchResultTitle;
      LockerRoomTextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }
      return new ItemSearchSpotifyBinding((FrameLayout) rootView, artistName, trackRow,
          searchResultImage, addToQueue, songName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
