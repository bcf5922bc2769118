/*
 * Feed list adapter with two row kinds: live rooms and a footer. getItemViewType maps each item to
 * type 0 for a room or 1 for the footer, getBindingInflater turns that type into the matching
 * layout inflater, and createViewHolder picks the holder class from the binding that was produced.
 * The click handler given to the constructor is exposed through getPayload. Rows are diffed by
 * itemKey for identity and by equals for content.
 */
package app.ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import app.binding.OnboardingFooterBinding;
import app.binding.ItemRoomFeedBinding;
import app.home.groups.MyGroupsItemBinder;

import io.lordarel.disco.data.models.domain.RoomDomain;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import roomlist.RoomItemViewHolder;

import ui.base.BindingRecyclerAdapter;

public final class FeedAdapter extends BindingRecyclerAdapter<FeedItem> {
    public final RoomClickListener handler;

    public interface RoomClickListener {
        void onRoomClick(RoomDomain.LiveRoom room);
    }

    /**
     * Adds a load-more callback on top of room clicks; the constructor accepts any
     * RoomClickListener.
     */
    public interface ExtendedRoomClickListener extends RoomClickListener {
        void onLoadMore();
    }

    public FeedAdapter(RoomClickListener handler) {
        super(FeedDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
        // Type 0 keeps the room-row inflater, type 1 swaps in the footer inflater, and any other
        // type throws, so these numbers must stay in step with getItemViewType.
        Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> inflater = (Function3) ItemRoomFeedInflater.INSTANCE;
        if (viewType != 0) {
            if (viewType == 1) {
                inflater = (Function3) FooterInflater.INSTANCE;
            } else {
                throw new IllegalStateException("unsupported feed type");
            }
        }
        return inflater;
    }

    @Override
    public ViewHolder<? extends FeedItem> createViewHolder(ViewBinding binding) {
        // A binding of neither known type still gets a plain ViewHolder rather than failing.
        return binding instanceof ItemRoomFeedBinding ? (ViewHolder) new RoomItemViewHolder((ItemRoomFeedBinding) binding) : binding instanceof OnboardingFooterBinding ? new MyGroupsItemBinder((OnboardingFooterBinding) binding) : new ViewHolder<>(binding);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        FeedItem feedItem = (FeedItem) getItem(position);
        // A position with no item throws instead of falling back to some default type.
        if (feedItem != null) {
            if (feedItem instanceof FeedItem.LiveRoomItem) {
                viewType = 0;
            } else if (feedItem instanceof FeedItem.FooterItem) {
                viewType = 1;
            } else {
                // Any new FeedItem subclass must be given a type here, or this throws.
                throw new NoWhenBranchMatchedException();
            }
            return viewType;
        }
        throw new IllegalStateException("can't find item");
    }

    @Override
    public Object getPayload() {
        return this.handler;
    }

    public static final class FeedDiffCallback extends DiffUtil.ItemCallback<FeedItem> {
        public static final FeedDiffCallback INSTANCE = new FeedDiffCallback();

        @Override
        public boolean areContentsTheSame(FeedItem oldItem, FeedItem newItem) {
            FeedItem oldFeed = oldItem;
            FeedItem newFeed = newItem;
            Intrinsics.checkNotNullParameter(oldFeed, "oldItem");
            Intrinsics.checkNotNullParameter(newFeed, "newItem");
            return Intrinsics.areEqual(oldFeed, newFeed);
        }

        @Override
        public boolean areItemsTheSame(FeedItem oldItem, FeedItem newItem) {
            FeedItem oldFeed = oldItem;
            FeedItem newFeed = newItem;
            Intrinsics.checkNotNullParameter(oldFeed, "oldItem");
            Intrinsics.checkNotNullParameter(newFeed, "newItem");
            // Identity is the key alone. A room row uses the room id and every footer uses the
            // same fixed key, so one footer replacing another counts as the same item and only its
            // content is compared.
            return Intrinsics.areEqual(oldFeed.itemKey, newFeed.itemKey);
        }
    }
}
