/*
 * Binds search_spotify_populated, whose root is a RecyclerView rather than a FrameLayout, so
 * getRoot returns that type. The root is also exposed as searchSpotifyPopulatedLayout. bind makes
 * no lookups and only casts, so a root of any other class throws ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.search_spotify_populated.
 */
public final class SearchSpotifyPopulatedBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView searchSpotifyPopulatedLayout;

  public SearchSpotifyPopulatedBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView searchSpotifyPopulatedLayout) {
    this.rootView = rootView;
    this.searchSpotifyPopulatedLayout = searchSpotifyPopulatedLayout;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSpotifyPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSpotifyPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, and the view is added to it afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_spotify_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSpotifyPopulatedBinding bind(@NonNull View rootView) {
    // The alias is the root cast to RecyclerView. SearchSpotifyBinding passes its populated
    // container here, so that container has to be a RecyclerView for binding to succeed.
    RecyclerView searchSpotifyPopulatedLayout = (RecyclerView) rootView;

    return new SearchSpotifyPopulatedBinding((RecyclerView) rootView,
          searchSpotifyPopulatedLayout);
  }
}
