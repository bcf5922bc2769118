/*
 * Wraps music_queue_host_no_music, the layout MusicQueuePlayerBinding binds from its host-no-music
 * include. Its root ConstraintLayout is the only view exposed; bind checks it for null and casts
 * it, with no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.R;

/**
 * Binding for layout/music_queue_host_no_music.xml, written by hand in the form that view binding generates.
 */
public final class MusicQueueHostNoMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, named after the root's own id.
   */
  @NonNull
  public final ConstraintLayout musicQueuePlayerHostNoMusicLayout;

  public MusicQueueHostNoMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout musicQueuePlayerHostNoMusicLayout) {
    this.rootView = rootView;
    this.musicQueuePlayerHostNoMusicLayout = musicQueuePlayerHostNoMusicLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicQueueHostNoMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicQueueHostNoMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs; addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.music_queue_host_no_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicQueueHostNoMusicBinding bind(@NonNull View rootView) {
    // A null root is rejected here, since the casts below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The view found under musicQueueHostNoMusicLayout by the outer binding arrives here and must
    // be a ConstraintLayout, or this cast throws ClassCastException.
    return new MusicQueueHostNoMusicBinding((ConstraintLayout) rootView,
        (ConstraintLayout) rootView);
  }
}
