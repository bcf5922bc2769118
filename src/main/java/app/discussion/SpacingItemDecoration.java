/*
 * Item decoration that pads each row: full spacing on the left and right and half spacing on top.
 * The bottom gets half spacing, except the first row, which gets full spacing.
 */
package app.discussion;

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
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        RecyclerView.Adapter adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        // checkNotNull throws if the RecyclerView has no adapter. With an empty adapter, lastIndex
        // is -1.
        int lastIndex = adapter.getItemCount() - 1;
        int adapterPosition = parent.getChildAdapterPosition(view);

        // With spacing 16, the first row gets (16, 8, 16, 16) and every other row gets (16, 8, 16,
        // 8). Integer division halves an odd value downward: 15 gives 7. The last-row and middle
        // branches set identical offsets.
        if (adapterPosition == 0) {
            outRect.set(spacing, spacing / 2, spacing, spacing);
        } else if (adapterPosition == lastIndex) {
            outRect.set(spacing, spacing / 2, spacing, spacing / 2);
        } else {
            outRect.set(spacing, spacing / 2, spacing, spacing / 2);
        }
    }
}
