/*
 * Shows SpeakerListItem entries in a diffing RecyclerView adapter whose rows are all inflated by
 * SpeakerRequestInflater. Bindings of the speaker-request type get a SpeakerRequestViewHolder, and
 * the listener passed in is returned as the base class's payload. ItemDiffCallback lets list
 * updates match rows by id and rebind them when the items differ.
 */
package app.speaker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import ui.base.BindingRecyclerAdapter;

import app.binding.ItemSpeakerRequestBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class SpeakerRequestAdapter extends BindingRecyclerAdapter<SpeakerListItem> {
    /**
     * Receives accept or reject decisions through onRequestClick; it is checked for non-null after
     * the base is built with the diff callback.
     */
    public final SpeakerRequestListener handler;

    public SpeakerRequestAdapter(SpeakerRequestListener handler) {
        super(ItemDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    public interface SpeakerRequestListener {
        void onRequestClick(SpeakerListItem.UserItem userItem, boolean accepted);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
        // viewType is ignored; every row uses the same inflater.
        return SpeakerRequestInflater.INSTANCE;
    }

    @Override
    public final BindingRecyclerAdapter.ViewHolder<SpeakerListItem.UserItem> createViewHolder(ViewBinding binding) {
        if (binding instanceof ItemSpeakerRequestBinding) {
            return new SpeakerRequestViewHolder((ItemSpeakerRequestBinding) binding);
        }
        return new BindingRecyclerAdapter.ViewHolder<>(binding);
    }

    @Override
    public final Object getPayload() {
        return handler;
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback {
        public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

        // Compares the whole items.
        @Override
        public final boolean areContentsTheSame(Object p0, Object p1) {
            SpeakerListItem oldItem = (SpeakerListItem) p0;
            SpeakerListItem newItem = (SpeakerListItem) p1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // SpeakerListItem and UserItem define no equals of their own, so this checks
            // references. A new UserItem with identical data counts as changed, and its row is
            // rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        // Compares only the item ids.
        @Override
        public final boolean areItemsTheSame(Object p0, Object p1) {
            SpeakerListItem oldItem = (SpeakerListItem) p0;
            SpeakerListItem newItem = (SpeakerListItem) p1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Matching ids mark the same row across updates, so DiffUtil can report moves and
            // changes instead of a removal plus an insertion; Intrinsics.areEqual also treats two
            // null ids as equal.
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    }
}
