/*
 * An item animator that always lets RecyclerView reuse the same ViewHolder for a changed item.
 * Updates then rebind in place instead of running a change animation between an old and a new
 * holder.
 */
package app.ui.widgets;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class MessageDiffCallback extends androidx.recyclerview.widget.DefaultItemAnimator {
    @Override
    public final boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        return true;
    }

    @Override
    public final boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        return true;
    }
}
