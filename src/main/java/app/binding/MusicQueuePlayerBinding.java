/*
 * Binds music_queue_player, a ConstraintLayout root holding four included layouts for the error,
 * host-no-music, loading and with-music states. bind finds each include's root by id and binds it
 * with that layout's own binding class, so the result nests four child bindings whose inner views
 * are reached through their fields. A missing include throws with the include's id, while a
 * missing view inside an include throws from the nested bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for layout/music_queue_player.xml, written by hand in the form that view binding generates.
 */
public final class MusicQueuePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child binding for the included error layout; its root is the view found under id
   * musicQueueErrorLayout.
   */
  @NonNull
  public final MusicQueueErrorBinding musicQueueErrorLayout;

  @NonNull
  public final MusicQueueHostNoMusicBinding musicQueueHostNoMusicLayout;

  @NonNull
  public final MusicQueueLoadingBinding musicQueueLoadingLayout;

  /**
   * Same instance as rootView, exposed under the root's own id.
   */
  @NonNull
  public final ConstraintLayout musicQueuePlayerLayout;

  @NonNull
  public final MusicQueueWithMusicBinding musicQueueWithMusicLayout;

  public MusicQueuePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MusicQueueErrorBinding musicQueueErrorLayout,
      @NonNull MusicQueueHostNoMusicBinding musicQueueHostNoMusicLayout,
      @NonNull MusicQueueLoadingBinding musicQueueLoadingLayout,
      @NonNull ConstraintLayout musicQueuePlayerLayout,
      @NonNull MusicQueueWithMusicBinding musicQueueWithMusicLayout) {
    this.rootView = rootView;
    this.musicQueueErrorLayout = musicQueueErrorLayout;
    this.musicQueueHostNoMusicLayout = musicQueueHostNoMusicLayout;
    this.musicQueueLoadingLayout = musicQueueLoadingLayout;
    this.musicQueuePlayerLayout = musicQueuePlayerLayout;
    this.musicQueueWithMusicLayout = musicQueueWithMusicLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicQueuePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicQueuePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_queue_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicQueuePlayerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Lookups run in the order error, host-no-music, loading, with-music; the first missing id
    // stops the rest, so only that id is reported even if later ones are also absent.
    missingId: {
      id = R.id.musicQueueErrorLayout;
      View musicQueueErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicQueueErrorLayout == null) {
        break missingId;
      }
      // Binding right after each lookup means the nested bind's own checks run before the next
      // include is searched.
      MusicQueueErrorBinding binding_musicQueueErrorLayout = MusicQueueErrorBinding.bind(musicQueueErrorLayout);
      id = R.id.musicQueueHostNoMusicLayout;
      View musicQueueHostNoMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicQueueHostNoMusicLayout == null) {
        break missingId;
      }
      MusicQueueHostNoMusicBinding binding_musicQueueHostNoMusicLayout = MusicQueueHostNoMusicBinding.bind(musicQueueHostNoMusicLayout);
      id = R.id.musicQueueLoadingLayout;
      View musicQueueLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicQueueLoadingLayout == null) {
        break missingId;
      }
      MusicQueueLoadingBinding binding_musicQueueLoadingLayout = MusicQueueLoadingBinding.bind(musicQueueLoadingLayout);
      id = R.id.musicQueueWithMusicLayout;
      View musicQueueWithMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicQueueWithMusicLayout == null) {
        break missingId;
      }
      // The with-music include needs seven inner views; if one is absent the exception comes from
      // MusicQueueWithMusicBinding.bind naming that inner id, for example trackName, not from this
      // method's throw.
      MusicQueueWithMusicBinding binding_musicQueueWithMusicLayout = MusicQueueWithMusicBinding.bind(musicQueueWithMusicLayout);
      // The root appears twice, as rootView and as musicQueuePlayerLayout, and the arguments must
      // follow the constructor's parameter order.
      return new MusicQueuePlayerBinding((ConstraintLayout) rootView, binding_musicQueueErrorLayout,
          binding_musicQueueHostNoMusicLayout, binding_musicQueueLoadingLayout,
          (ConstraintLayout) rootView, binding_musicQueueWithMusicLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
