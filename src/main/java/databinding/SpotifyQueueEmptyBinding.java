/*
 * Wraps the root of spotify_queue_empty and looks up no children, so bind can fail only through
 * its cast. inflate builds the tree and passes it straight to bind. The root is stored twice, as
 * rootView and as sylaBexEmptyLayout.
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
 * Binding for R.layout.spotify_queue_empty.
 */
public final class SpotifyQueueEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout sylaBexEmptyLayout;

  public SpotifyQueueEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout sylaBexEmptyLayout) {
    this.rootView = rootView;
    this.sylaBexEmptyLayout = sylaBexEmptyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotifyQueueEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotifyQueueEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spotify_queue_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotifyQueueEmptyBinding bind(@NonNull View rootView) {
    // Throws ClassCastException for a view that is not a FrameLayout. SpotifyQueueBinding calls
    // this for its included view, so the exception would leave that bind too.
    FrameLayout sylaBexEmptyLayout = (FrameLayout) rootView;

    return new SpotifyQueueEmptyBinding((FrameLayout) rootView, sylaBexEmptyLayout);
  }
}
