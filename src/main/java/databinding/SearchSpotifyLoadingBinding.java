/*
 * Binds search_spotify_loading, exposing its FrameLayout root twice, as rootView and as
 * searchSpotifyLoadingLayout. The inflate overloads build the tree and call bind. bind performs
 * only a cast, so a root of another type fails with ClassCastException rather than a missing-view
 * error.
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
 * Binding for R.layout.search_spotify_loading.
 */
public final class SearchSpotifyLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout searchSpotifyLoadingLayout;

  public SearchSpotifyLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout searchSpotifyLoadingLayout) {
    this.rootView = rootView;
    this.searchSpotifyLoadingLayout = searchSpotifyLoadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSpotifyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSpotifyLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_spotify_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSpotifyLoadingBinding bind(@NonNull View rootView) {
    // Both constructor arguments come from the same cast, so the two fields cannot differ.
    // SearchSpotifyBinding reaches this with the view it found for its loading container.
    FrameLayout searchSpotifyLoadingLayout = (FrameLayout) rootView;

    return new SearchSpotifyLoadingBinding((FrameLayout) rootView,
          searchSpotifyLoadingLayout);
  }
}
