/*
 * Wraps music_queue_loading, the layout MusicQueuePlayerBinding binds from its loading include.
 * bind has no child views to find: it null-checks the root, casts it to ConstraintLayout and
 * stores it in both fields.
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
 * Binding for layout/music_queue_loading.xml, written by hand in the form that view binding generates.
 */
public final class MusicQueueLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root again, under its own id name.
   */
  @NonNull
  public final ConstraintLayout musicQueuePlayerLoadingLayout;

  public MusicQueueLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout musicQueuePlayerLoadingLayout) {
    this.rootView = rootView;
    this.musicQueuePlayerLoadingLayout = musicQueuePlayerLoadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicQueueLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicQueueLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the returned view the layout root; attaching is a separate addView step.
    View root = inflater.inflate(R.layout.music_queue_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicQueueLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both arguments are the same cast object, so a non-ConstraintLayout root throws
    // ClassCastException before any binding exists.
    return new MusicQueueLoadingBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
