/*
 * Spaces the items of a horizontal list by giving half the spacing to each side of every gap
 * between neighbours. The outer left and right edges and the top and bottom get nothing, so each
 * gap totals the spacing, give or take rounding.
 */
package app.ui.feed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A list decorated while it has no adapter throws here.
        Intrinsics.checkNotNull(adapter);
        // This is the index of the last item. With one item it is 0, so that item matches the
        // first branch, which also leaves its right edge at 0.
        int itemCount = adapter.getItemCount() - 1;
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition == 0) {
            rect.top = 0;
            rect.left = 0;
            rect.right = childAdapterPosition == itemCount ? 0 : this.spacing / 2;
            rect.bottom = 0;
        } else if (childAdapterPosition == itemCount) {
            rect.top = 0;
            rect.left = this.spacing / 2;
            rect.right = 0;
            rect.bottom = 0;
        } else {
            rect.top = 0;
            // Integer halving: an odd spacing such as 7 gives 3 per side, so gaps come out at 6.
            rect.left = this.spacing / 2;
            rect.right = this.spacing / 2;
            rect.bottom = 0;
        }
    }
}
