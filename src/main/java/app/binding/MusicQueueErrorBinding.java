/*
 * Wraps music_queue_error, the layout that MusicQueuePlayerBinding binds from its error include.
 * bind checks for null, casts the root to ConstraintLayout and uses it for both fields; no child
 * views are required.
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
 * Binding for layout/music_queue_error.xml, written by hand in the form that view binding generates.
 */
public final class MusicQueueErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, so both refer to one view.
   */
  @NonNull
  public final ConstraintLayout musicQueuePlayerErrorLayout;

  public MusicQueueErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout musicQueuePlayerErrorLayout) {
    this.rootView = rootView;
    this.musicQueuePlayerErrorLayout = musicQueuePlayerErrorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicQueueErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicQueueErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params at inflation; attaching happens through addView so
    // the return value stays the layout root.
    View root = inflater.inflate(R.layout.music_queue_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicQueueErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // When called from MusicQueuePlayerBinding, rootView is the view found under
    // musicQueueErrorLayout, so that included view must be a ConstraintLayout.
    return new MusicQueueErrorBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
