/*
 * Wraps the root of spotify_queue_loading with no child lookups. inflate builds the tree and
 * passes it to bind, which casts the root and stores that one FrameLayout as both rootView and
 * sylaBexPageLoadingLayout, so the only way it can fail is the cast.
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
 * Binding for R.layout.spotify_queue_loading.
 */
public final class SpotifyQueueLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout sylaBexPageLoadingLayout;

  public SpotifyQueueLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout sylaBexPageLoadingLayout) {
    this.rootView = rootView;
    this.sylaBexPageLoadingLayout = sylaBexPageLoadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotifyQueueLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotifyQueueLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.spotify_queue_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotifyQueueLoadingBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a FrameLayout.
    FrameLayout sylaBexPageLoadingLayout = (FrameLayout) rootView;

    return new SpotifyQueueLoadingBinding((FrameLayout) rootView, sylaBexPageLoadingLayout);
  }
}
