/*
 * Binds music_queue_with_music, the playing-state layout: album and track name texts, play/pause
 * and queue buttons, a controls container, track art and a progress bar under a ConstraintLayout
 * root. bind looks up seven children by id in a fixed order and builds the binding only when all
 * are present; the first absent id is named in a NullPointerException.
 * MusicQueuePlayerBinding.bind calls this method on its with-music include, so a missing child
 * here also fails binding of that outer layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/music_queue_with_music.xml, written by hand in the form that view binding generates.
 */
public final class MusicQueueWithMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomTextView albumName;

  @NonNull
  public final ImageView cardActionPlayPause;

  @NonNull
  public final ImageView hostQueueButton;

  /**
   * Same instance as rootView; no lookup is made for it because the root is the view itself.
   */
  @NonNull
  public final ConstraintLayout musicQueuePlayerWithMusicLayout;

  /**
   * Looked up from the root like the others; findChildViewById searches all descendants, so views
   * nested inside this container are still found.
   */
  @NonNull
  public final ConstraintLayout stagePlayerControls;

  @NonNull
  public final ImageView stagePlayerTrackArt;

  @NonNull
  public final LockerRoomTextView trackName;

  @NonNull
  public final ProgressBar trackProgress;

  public MusicQueueWithMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView albumName, @NonNull ImageView cardActionPlayPause,
      @NonNull ImageView hostQueueButton, @NonNull ConstraintLayout musicQueuePlayerWithMusicLayout,
      @NonNull ConstraintLayout stagePlayerControls, @NonNull ImageView stagePlayerTrackArt,
      @NonNull LockerRoomTextView trackName, @NonNull ProgressBar trackProgress) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.cardActionPlayPause = cardActionPlayPause;
    this.hostQueueButton = hostQueueButton;
    this.musicQueuePlayerWithMusicLayout = musicQueuePlayerWithMusicLayout;
    this.stagePlayerControls = stagePlayerControls;
    this.stagePlayerTrackArt = stagePlayerTrackArt;
    this.trackName = trackName;
    this.trackProgress = trackProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicQueueWithMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicQueueWithMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_queue_with_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicQueueWithMusicBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // The lookup order fixes which id is reported: if both trackName and trackProgress are
    // missing, only trackName is named.
    missingId: {
      id = R.id.albumName;
      LockerRoomTextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }
      id = R.id.cardActionPlayPause;
      ImageView cardActionPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (cardActionPlayPause == null) {
        break missingId;
      }
      id = R.id.hostQueueButton;
      ImageView hostQueueButton = ViewBindings.findChildViewById(rootView, id);
      if (hostQueueButton == null) {
        break missingId;
      }
      id = R.id.stagePlayerControls;
      // The generic result is cast at the assignment, so a view of another type under this id
      // throws ClassCastException here rather than being skipped.
      ConstraintLayout stagePlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (stagePlayerControls == null) {
        break missingId;
      }
      id = R.id.stagePlayerTrackArt;
      ImageView stagePlayerTrackArt = ViewBindings.findChildViewById(rootView, id);
      if (stagePlayerTrackArt == null) {
        break missingId;
      }
      id = R.id.trackName;
      LockerRoomTextView trackName = ViewBindings.findChildViewById(rootView, id);
      if (trackName == null) {
        break missingId;
      }
      id = R.id.trackProgress;
      ProgressBar trackProgress = ViewBindings.findChildViewById(rootView, id);
      if (trackProgress == null) {
        break missingId;
      }
      // The root fills both rootView and musicQueuePlayerWithMusicLayout, and the nine arguments
      // must follow the constructor's parameter order.
      return new MusicQueueWithMusicBinding((ConstraintLayout) rootView, albumName,
          cardActionPlayPause, hostQueueButton, (ConstraintLayout) rootView, stagePlayerControls,
          stagePlayerTrackArt, trackName, trackProgress);
    }
    // getResourceName turns the failing int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
