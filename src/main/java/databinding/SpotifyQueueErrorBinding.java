/*
 * Wraps the root FrameLayout of spotify_queue_error without any child lookups. inflate creates the
 * tree and hands it to bind, which only casts it and stores the same object as both rootView and
 * sylaBexPageErrorLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.spotify_queue_error.
 */
public final class SpotifyQueueErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout sylaBexPageErrorLayout;

  public SpotifyQueueErrorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout sylaBexPageErrorLayout) {
    this.rootView = rootView;
    this.sylaBexPageErrorLayout = sylaBexPageErrorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotifyQueueErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotifyQueueErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. The view is added after inflation,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.spotify_queue_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotifyQueueErrorBinding bind(@NonNull View rootView) {
    // A view that is not a FrameLayout makes this throw ClassCastException; no missing-id check
    // exists to fail instead.
    FrameLayout sylaBexPageErrorLayout = (FrameLayout) rootView;

    return new SpotifyQueueErrorBinding((FrameLayout) rootView, sylaBexPageErrorLayout);
  }
}
