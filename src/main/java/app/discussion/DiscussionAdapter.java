/*
 * Adapter for a list of discussion messages, with two row kinds: plain text and gif.
 * getItemViewType maps each item's subclass to a ViewType ordinal. getBindingInflater maps that
 * ordinal back to the matching inflater, and createViewHolder picks a holder from the class of the
 * inflated binding. This chain keeps each row kind paired with a holder whose bind can cast the
 * item. The handler is stored once and returned from getPayload. Both holders in this package
 * require their second bind argument to be a DiscussionItemHandler.
 */
package app.discussion;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.z_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import app.binding.ImageItemBinding;
import app.binding.ProfileMessageBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseListAdapter;

public final class DiscussionAdapter extends BaseListAdapter<DiscussionItem> {

    /**
     * The ordinals of these constants are the integer view types. Both getItemViewType and
     * getBindingInflater read ordinal(), so reordering the constants still keeps the two in step.
     */
    public enum ViewType {
        TEXT,
        GIF,
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<DiscussionItem> {
        /**
         * A single stateless instance, passed to the superclass constructor.
         */
        public static final DiffCallback INSTANCE = new DiffCallback();

        @Override
        public final boolean areItemsTheSame(DiscussionItem oldItem, DiscussionItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is messageId alone: the sender and the millisecond timestamp.
            return Intrinsics.areEqual(oldItem.messageId, newItem.messageId);
        }

        @Override
        public final boolean areContentsTheSame(DiscussionItem oldItem, DiscussionItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses the subclass equals, which includes the info's timeAgoString. A row whose
            // relative-time label changed therefore counts as changed content and is rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public final DiscussionItemHandler handler;

    public DiscussionAdapter(DiscussionItemHandler handler) {
        super(DiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
        // TEXT has ordinal 0 and GIF has ordinal 1. Any other int reaches the throw below.
        if (viewType == ViewType.TEXT.ordinal()) {
            return (Function3) TextItemInflater.INSTANCE;
        }
        if (viewType == ViewType.GIF.ordinal()) {
            return (Function3) ImageItemInflater.INSTANCE;
        }
        throw new IllegalStateException(z_2.b("unsupported viewType: ", viewType));
    }

    @Override
    public final ItemViewHolder<? extends DiscussionItem> createViewHolder(ViewBinding binding) {
        // An ImageItemBinding gets the gif holder and a ProfileMessageBinding gets the text
        // holder. Any other binding falls back to a plain ItemViewHolder.
        return binding instanceof ImageItemBinding ?
                new GifItemViewHolder((ImageItemBinding) binding) :
                binding instanceof ProfileMessageBinding ?
                        new TextItemViewHolder((ProfileMessageBinding) binding) :
                        new ItemViewHolder<>(binding);
    }

    @Override
    public final int getItemViewType(int position) {
        DiscussionItem item = getItem(position);
        int viewType;
        if (item instanceof DiscussionItem.TextItem) {
            viewType = ViewType.TEXT.ordinal();
        } else {
            if (!(item instanceof DiscussionItem.GifItem)) {
                // Any DiscussionItem subclass other than TextItem or GifItem has no view type and
                // throws here.
                throw new NoWhenBranchMatchedException();
            }
            viewType = ViewType.GIF.ordinal();
        }
        return viewType;
    }

    @Override
    public final Object getPayload() {
        return this.handler;
    }

    public interface DiscussionItemHandler {
        void onUserClick(String userId);
        void onItemLongClick(DiscussionItem item);
    }
}
