/*
 * Puts equal spacing around RecyclerView items by setting the same offset, in pixels, on all four
 * sides of each child's outRect.
 */
package app.orbit.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Offset in pixels applied to each side of every item.
     */
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        // The decoration must only be attached to a RecyclerView that already has an adapter;
        // otherwise this check throws.
        Intrinsics.checkNotNull(adapter);
        int lastIndex = adapter.getItemCount() - 1;
        // Every branch, whether for the first position, the last position or any other, sets all
        // four sides to spacing. Neighbouring offsets add up, so with spacing 8 two adjacent items
        // sit 16 pixels apart, while the outer edges of the list get 8.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.top = this.spacing;
            outRect.left = this.spacing;
            outRect.right = this.spacing;
            outRect.bottom = this.spacing;
        } else if (position == lastIndex) {
            outRect.top = this.spacing;
            outRect.left = this.spacing;
            outRect.right = this.spacing;
            outRect.bottom = this.spacing;
        } else {
            outRect.top = this.spacing;
            outRect.left = this.spacing;
            outRect.right = this.spacing;
            outRect.bottom = this.spacing;
        }
    }
}
