/*
 * RecyclerView adapter for the queue list. Each SylaBexItem.Track maps to the item_spotify_queue
 * layout. That layout's binding comes from ItemInflater and is wrapped in a SylaBexItemViewHolder
 * given the shared listener. A new list is diffed against the current one by track ID and by
 * content, and only the resulting changes are dispatched.
 */
package app.sylabex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.SpotifyTrackDomain;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.base.BaseBindingAdapter;

import java.util.List;

import app.binding.ItemSylaBexBinding;

public final class SylaBexAdapter extends BaseBindingAdapter<SylaBexItem> {

    public interface ItemActionListener {
        void onItemClicked(String trackId);
        void onRemoveClicked(String trackId);
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
        void onTrackSwiped(SpotifyTrackDomain track);
    }

    /**
     * Passed to every SylaBexItemViewHolder this adapter creates.
     */
    public final ItemActionListener touchHandler;

    public SylaBexAdapter(ItemActionListener sylaBexItemsTouchHandler) {
        super();
        Intrinsics.checkNotNullParameter(sylaBexItemsTouchHandler, "sylaBexItemsTouchHandler");
        touchHandler = sylaBexItemsTouchHandler;
    }

    /**
     * Bindings other than ItemSylaBexBinding fall back to a plain BindingViewHolder without the
     * listener.
     */
    @Override
    public final BindingViewHolder<? extends SylaBexItem> createViewHolder(ViewBinding viewBinding) {
        if (viewBinding instanceof ItemSylaBexBinding) {
            return new SylaBexItemViewHolder((ItemSylaBexBinding) viewBinding, touchHandler);
        } else {
            return new BindingViewHolder<>(viewBinding);
        }
    }

    @Override
    public final void setItems(List<? extends SylaBexItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // An equal list skips all work; this also covers being handed the adapter's own list,
        // which the clear below would empty before copying.
        if (Intrinsics.areEqual(items, this.items)) {
            return;
        }

        // The diff must be computed before this.items changes, because DiffCallback keeps a
        // reference to that same list rather than a copy.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(this.items, items));

        this.items.clear();
        this.items.addAll(items);
        // Only the precomputed positions are used here, so the callback's reference to the
        // now-replaced list no longer matters.
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    /**
     * The layout resource ID doubles as the view type, and getBindingInflater maps it back to its
     * inflater.
     */
    @Override
    public final int getItemViewType(int position) {
        SylaBexItem item = items.get(position);
        if (item instanceof SylaBexItem.Track) {
            return R.layout.item_spotify_queue;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
        switch (viewType) {
            case R.layout.item_spotify_queue: return (Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>) (Function3) ItemInflater.instance;
            default: throw new IllegalStateException("unknown viewType: " + viewType);
        }
    }

    public static final class DiffCallback extends DiffUtil.Callback {
        public final List<SylaBexItem> oldItems;
        public final List<SylaBexItem> newItems;

        public DiffCallback(List<? extends SylaBexItem> oldList, List<? extends SylaBexItem> newList) {
            super();
            Intrinsics.checkNotNullParameter(oldList, "oldList");
            Intrinsics.checkNotNullParameter(newList, "newList");
            this.oldItems = (List<SylaBexItem>) oldList;
            this.newItems = (List<SylaBexItem>) newList;
        }

        /**
         * Rows match by track ID, so a track whose swipedToReveal flips keeps its row;
         * areContentsTheSame then sees unequal items, giving a change update instead of a remove
         * and insert.
         */
        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(
                    oldItems.get(oldItemPosition).trackId,
                    newItems.get(newItemPosition).trackId);
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }

        @Override
        public final int getNewListSize() {
            return newItems.size();
        }

        @Override
        public final int getOldListSize() {
            return oldItems.size();
        }
    }
}
