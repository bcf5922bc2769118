/*
 * Binds search_spotify_error, a layout whose FrameLayout root is also exposed as
 * searchSpotifyErrorLayout. inflate builds the tree and calls bind. bind only casts the root, so
 * the one way it fails is a ClassCastException, including when SearchSpotifyBinding passes in its
 * error container.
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
 * Binding for R.layout.search_spotify_error.
 */
public final class SearchSpotifyErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout searchSpotifyErrorLayout;

  public SearchSpotifyErrorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout searchSpotifyErrorLayout) {
    this.rootView = rootView;
    this.searchSpotifyErrorLayout = searchSpotifyErrorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSpotifyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSpotifyErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_spotify_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSpotifyErrorBinding bind(@NonNull View rootView) {
    // No child is looked up. searchSpotifyErrorLayout and rootView receive the same cast root, so
    // they always refer to one view.
    FrameLayout searchSpotifyErrorLayout = (FrameLayout) rootView;

    return new SearchSpotifyErrorBinding((FrameLayout) rootView, searchSpotifyErrorLayout);
  }
}
