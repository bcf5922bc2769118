/*
 * Drag-to-reorder handling for the SylaBexActivity queue list. When a drag starts,
 * onSelectedChanged sets the view model's feature flag to true; each onMove swaps two rows in the
 * adapter and the same positions in the TrackManager track list; on release, clearView sets the
 * flag back to false.
 */
package io.lordarel.disco.ui.features.room.sylabex;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import app.sylabex.SetFeatureFlag;

import app.sylabex.SylaBexAdapter;

import app.room.flows.TrackManager;

import kotlin.jvm.internal.Intrinsics;

public final class QueueItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    public final SylaBexActivity activity;

    public QueueItemTouchCallback(SylaBexActivity sylaBexActivity) {
        // Up and down are the only drag directions; swipe directions are 0, so the helper never
        // starts a swipe.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.activity = sylaBexActivity;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        SylaBexActivity sylaBexActivity = this.activity;
        SylaBexActivity.Companion companion = SylaBexActivity.Companion;
        sylaBexActivity.getViewModel().updateId(new SetFeatureFlag(false));
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder targetViewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int adapterPosition = viewHolder.getAdapterPosition();
        int targetPosition = targetViewHolder.getAdapterPosition();
        SylaBexAdapter sylaBexAdapter = this.activity.sylaBexItemsAdapter;
        if (sylaBexAdapter != null) {
            // Pairs are swapped, not shifted, so a drag across several rows is a series of calls:
            // dragging A from 0 to 2 over [A, B, C] gives [B, A, C], then [B, C, A].
            Collections.swap(sylaBexAdapter.items, adapterPosition, targetPosition);
            sylaBexAdapter.notifyItemMoved(adapterPosition, targetPosition);
            TrackManager trackManager = this.activity.getViewModel().trackManager;
            Objects.requireNonNull(trackManager);
            // The track list is copied, swapped at the same positions and set again so it keeps
            // the adapter's order; a size mismatch makes the swap throw.
            ArrayList reorderedTracks = new ArrayList<>(trackManager.getTrackList());
            Collections.swap(reorderedTracks, adapterPosition, targetPosition);
            trackManager.trackList.setValue(reorderedTracks);
            return true;
        }
        // Reached only when the adapter was never set; this call throws, so the next throw is not
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("sylaBexItemsAdapter");
        throw null;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int state) {
        // State 2 is dragging.
        if (state == 2) {
            SylaBexActivity sylaBexActivity = this.activity;
            SylaBexActivity.Companion companion = SylaBexActivity.Companion;
            sylaBexActivity.getViewModel().updateId(new SetFeatureFlag(true));
        }
    }
}
