/*
 * Binds search_spotify_empty, whose root is a FrameLayout exposed both as rootView and as
 * searchSpotifyEmptyLayout. bind does no id lookups, so it cannot raise the missing-view error.
 * SearchSpotifyBinding calls it on the view it found for the empty container.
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
 * Binding for R.layout.search_spotify_empty.
 */
public final class SearchSpotifyEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout searchSpotifyEmptyLayout;

  public SearchSpotifyEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout searchSpotifyEmptyLayout) {
    this.rootView = rootView;
    this.searchSpotifyEmptyLayout = searchSpotifyEmptyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSpotifyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSpotifyEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_spotify_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSpotifyEmptyBinding bind(@NonNull View rootView) {
    // The alias is the root itself, cast here and again in the constructor call, so both fields
    // end up as the same object. A root that is not a FrameLayout throws ClassCastException.
    FrameLayout searchSpotifyEmptyLayout = (FrameLayout) rootView;

    return new SearchSpotifyEmptyBinding((FrameLayout) rootView, searchSpotifyEmptyLayout);
  }
}
