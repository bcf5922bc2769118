/*
 * Binds the search_spotify layout: a LinearLayout root with a search bar, a done button and four
 * included sub-layouts for the loading, empty, error and populated states. bind finds each view by
 * id under the root. For an included container it passes the found view to that sub-layout's own
 * bind and stores the resulting child binding instead of the raw view. Lookups run in declaration
 * order, and the first missing id ends in a NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.search.LockerRoomSearchBar;

/**
 * Binding for R.layout.search_spotify.
 */
public final class SearchSpotifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LockerRoomSearchBar spotifySearchBar;

  @NonNull
  public final LockerRoomTextView spotifySearchDoneButton;

  /**
   * This field is a nested binding, not a View. Its getRoot is the view found under
   * R.id.searchSpotifyLoadingContainer.
   */
  @NonNull
  public final SearchSpotifyLoadingBinding searchSpotifyLoadingContainer;

  @NonNull
  public final SearchSpotifyEmptyBinding searchSpotifyEmptyContainer;

  @NonNull
  public final SearchSpotifyErrorBinding searchSpotifyErrorContainer;

  @NonNull
  public final SearchSpotifyPopulatedBinding searchSpotifyPopulatedContainer;

  public SearchSpotifyBinding(@NonNull LinearLayout rootView,
      @NonNull LockerRoomSearchBar spotifySearchBar,
      @NonNull LockerRoomTextView spotifySearchDoneButton,
      @NonNull SearchSpotifyLoadingBinding searchSpotifyLoadingContainer,
      @NonNull SearchSpotifyEmptyBinding searchSpotifyEmptyContainer,
      @NonNull SearchSpotifyErrorBinding searchSpotifyErrorContainer,
      @NonNull SearchSpotifyPopulatedBinding searchSpotifyPopulatedContainer) {
    this.rootView = rootView;
    this.spotifySearchBar = spotifySearchBar;
    this.spotifySearchDoneButton = spotifySearchDoneButton;
    this.searchSpotifyLoadingContainer = searchSpotifyLoadingContainer;
    this.searchSpotifyEmptyContainer = searchSpotifyEmptyContainer;
    this.searchSpotifyErrorContainer = searchSpotifyErrorContainer;
    this.searchSpotifyPopulatedContainer = searchSpotifyPopulatedContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSpotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSpotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and adding the view to it is a separate step. A
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.search_spotify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSpotifyBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.spotifySearchBar;
      LockerRoomSearchBar spotifySearchBar = ViewBindings.findChildViewById(rootView, id);
      if (spotifySearchBar == null) {
        break missingId;
      }

      id = R.id.spotifySearchDoneButton;
      LockerRoomTextView spotifySearchDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (spotifySearchDoneButton == null) {
        break missingId;
      }

      id = R.id.searchSpotifyLoadingContainer;
      // The result is typed as a plain View because it is handed to the child binding, which does
      // its own cast.
      View searchSpotifyLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchSpotifyLoadingContainer == null) {
        break missingId;
      }
      // The child bind runs before the next lookup. A ClassCastException from it (a root that is
      // not a FrameLayout) surfaces before later ids are checked and is not turned into the
      // missing-view message.
      SearchSpotifyLoadingBinding binding_searchSpotifyLoadingContainer = SearchSpotifyLoadingBinding.bind(searchSpotifyLoadingContainer);

      id = R.id.searchSpotifyEmptyContainer;
      View searchSpotifyEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchSpotifyEmptyContainer == null) {
        break missingId;
      }
      SearchSpotifyEmptyBinding binding_searchSpotifyEmptyContainer = SearchSpotifyEmptyBinding.bind(searchSpotifyEmptyContainer);

      id = R.id.searchSpotifyErrorContainer;
      View searchSpotifyErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchSpotifyErrorContainer == null) {
        break missingId;
      }
      SearchSpotifyErrorBinding binding_searchSpotifyErrorContainer = SearchSpotifyErrorBinding.bind(searchSpotifyErrorContainer);

      id = R.id.searchSpotifyPopulatedContainer;
      View searchSpotifyPopulatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchSpotifyPopulatedContainer == null) {
        break missingId;
      }
      // The populated container has to be a RecyclerView, because
      // SearchSpotifyPopulatedBinding.bind casts its root to that type.
      SearchSpotifyPopulatedBinding binding_searchSpotifyPopulatedContainer = SearchSpotifyPopulatedBinding.bind(searchSpotifyPopulatedContainer);

      // This is reached only after all six lookups and four child binds succeed. The root is cast
      // to LinearLayout last, so a wrong root type fails only after everything else has passed.
      return new SearchSpotifyBinding((LinearLayout) rootView,
          spotifySearchBar,
          spotifySearchDoneButton,
          binding_searchSpotifyLoadingContainer,
          binding_searchSpotifyEmptyContainer,
          binding_searchSpotifyErrorContainer,
          binding_searchSpotifyPopulatedContainer);
    }
    // id holds the id of the first absent view. For example, a missing searchSpotifyErrorContainer
    // gives a message ending in :id/searchSpotifyErrorContainer, and the populated container after
    // it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
