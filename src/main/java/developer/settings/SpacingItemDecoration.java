package developer.settings;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Insets every row by the same spacing on left and right, and splits the vertical gap between
 * neighbours.
 */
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
        // Index of the last row, not the count. With one item the first branch wins, and that row's
        // bottom still gets the full spacing.
        int itemCount = adapter.getItemCount() - 1;

        int position = parent.getChildAdapterPosition(view);

        // Outer edges get the full spacing, edges between neighbouring items half of it each
        if (position == 0) {
            outRect.top = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = position == itemCount ? spacing : (spacing / 2);
        } else if (position == itemCount) {
            outRect.top = (spacing / 2);
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
        } else {
            outRect.top = (spacing / 2);
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = (spacing / 2);
        }
    }
}
