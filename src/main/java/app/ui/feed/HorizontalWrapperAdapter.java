/*
 * Lets a whole nested list sit as the single row of an outer list. The one view holder holds an
 * inner RecyclerView. Each bind attaches the carousel adapter to it, applies the sizing helper,
 * and replaces any earlier spacing decoration with a fresh one.
 */
package app.ui.feed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.upcoming.rooms.UpcomingRoomCarouselAdapter;

import util.ButtonSizeHelper;

import common.ContentBinding;

import io.lordarel.disco.R;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalWrapperAdapter extends RecyclerView.Adapter {
    public final UpcomingRoomCarouselAdapter adapter;

    public HorizontalWrapperAdapter(UpcomingRoomCarouselAdapter upcomingRoomCarouselAdapter) {
        this.adapter = upcomingRoomCarouselAdapter;
    }

    @Override
    public final int getItemCount() {
        // Always exactly one row, however many items the carousel adapter holds.
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // The layout resource id is the only view type; onCreateViewHolder ignores the type and
        // always inflates this same layout.
        return R.layout.view_horizontal_wrapper;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WrapperViewHolder wrapperViewHolder = (WrapperViewHolder) viewHolder;
        UpcomingRoomCarouselAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Context context = ((RecyclerView) wrapperViewHolder.binding.recyclerView).getContext();
        RecyclerView recyclerView = (RecyclerView) wrapperViewHolder.binding.recyclerView;
        recyclerView.setAdapter(adapter);
        ButtonSizeHelper.configure(recyclerView);
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // Walks from the end so that removing a decoration does not shift the indices still to be
        // visited. Without this loop, every rebind would stack one more spacing decoration and the
        // gaps would keep growing.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        // The dimension is read in pixels and truncated to int; the decoration then gives half of
        // it to each side of a gap.
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) resources.getDimension(R.dimen.spacing_small)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_horizontal_wrapper, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        // The wrapper holder needs the inner list, so a layout without it fails here with the
        // missing id's resource name, not later during binding.
        if (recyclerView != null) {
            return new WrapperViewHolder(new ContentBinding((ConstraintLayout) view, recyclerView, 5));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
    }
}
