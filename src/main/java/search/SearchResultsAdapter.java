/*
 * Recycler adapter for search results. getItemViewType maps each item to a layout id,
 * getBindingInflater turns that id into the matching inflater, and createViewHolder picks a holder
 * by binding class. The diff callback matches rows by id and compares their contents with equals,
 * and the click handler is exposed as the adapter's payload.
 */
package search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.z_2;

import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.SpotifyTrackDomain;

import app.binding.ItemSearchSpotifyBinding;
import app.binding.RecentlySavedHeaderBinding;

import ui.base.BindingRecyclerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsAdapter extends BindingRecyclerAdapter<SearchItem> {
  public final SearchResultsHandler handler;

  public SearchResultsAdapter(SearchResultsHandler handler) {
    super(SearchResultDiffCallback.INSTANCE);
    Intrinsics.checkNotNullParameter(handler, "handler");
    this.handler = handler;
  }

  @Override
  public final cm.q<LayoutInflater, ViewGroup, Boolean, androidx.viewbinding.ViewBinding> getBindingInflater(int viewType) {
    // The case labels must match the layout ids that getItemViewType returns; an id added there
    // without a case here throws.
    switch(viewType) {
      case R.layout.item_search_spotify:
        return SearchTrackInflater.INSTANCE;
      case R.layout.recently_saved_header:
        return RecentlySavedHeaderInflater.INSTANCE;
      default:
        throw new IllegalStateException(z_2.b("unknown viewType: ", viewType));
    }
  }

  @Override
  public final BindingRecyclerAdapter.ViewHolder<? extends SearchItem> createViewHolder(androidx.viewbinding.ViewBinding binding) {
    BindingRecyclerAdapter.ViewHolder<? extends SearchItem> holder;
    // Header and track bindings get their own holders; any other binding falls back to the plain
    // base holder.
    if (binding instanceof RecentlySavedHeaderBinding) {
      holder = new RecentlySavedHeaderHolder((RecentlySavedHeaderBinding) binding);
    } else if (binding instanceof ItemSearchSpotifyBinding) {
      holder = new SearchSpotifyViewHolder((ItemSearchSpotifyBinding) binding);
    } else {
      holder = new BindingRecyclerAdapter.ViewHolder<>(binding);
    }
    return holder;
  }

  @Override
  public final int getItemViewType(int position) {
    // Header rows map to the header layout and track rows to the track layout; any other
    // SearchItem subtype throws.
    SearchItem searchItem = (SearchItem) getItem(position);
    if (searchItem instanceof SearchItem.RecentlyPlayedItem) {
      return R.layout.recently_saved_header;
    }
    if (searchItem instanceof SearchItem.TrackItem) {
      return R.layout.item_search_spotify;
    }
    throw new IllegalStateException(z_2.b("unknown viewType for item at position: ", position));
  }

  @Override
  public final Object getPayload() {
    return handler;
  }

  public static final class SearchResultDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public static final SearchResultDiffCallback INSTANCE = new SearchResultDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Uses the items' equals, so a track row counts as changed when its track or its queue flag
      // changes.
      return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Rows are the same item when their ids match, so a track keeps its row while its queue flag
      // toggles.
      return Intrinsics.areEqual(((SearchItem) oldItem).id, ((SearchItem) newItem).id);
    }
  }

  public static interface SearchResultsHandler {
    void onRemoveFromQueue(SpotifyTrackDomain track);

    void onPlay(SpotifyTrackDomain.Playable track);

    void onAddToQueue(SpotifyTrackDomain track);
  }
}
