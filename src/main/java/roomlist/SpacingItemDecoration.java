/*
 * Adds padding around each RecyclerView item from one spacing value, treating the item as first,
 * last or middle by its adapter position.
 */
package roomlist;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int i) {
        this.spacing = i;
    }

    // Full spacing on the outer edges, half spacing between neighbouring items.
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // An adapter must be attached, otherwise this check throws.
        Intrinsics.checkNotNull(adapter);
        // With an empty adapter lastPosition is -1, so a view with no adapter position (-1) takes
        // the last-item branch.
        int lastPosition = adapter.getItemCount() - 1;
        int position = recyclerView.getChildAdapterPosition(view);
        // A single item is both first and last. This branch wins and also gives it the full
        // spacing at the bottom.
        if (position == 0) {
            int space = this.spacing;
            rect.top = space;
            rect.left = space;
            rect.right = space;
            rect.bottom = position == lastPosition ? space : space / 2;
        } else if (position == lastPosition) {
            int space = this.spacing;
            rect.top = space / 2;
            rect.left = space;
            rect.right = space;
            rect.bottom = space;
        } else {
            int space = this.spacing;
            // Positions other than 0 and last, including -1 with a non-empty adapter, land here;
            // odd spacing loses a pixel between items, e.g. spacing 5 gives halves of 2 and a gap
            // of 4 against edges of 5, while spacing 16 gives 8+8=16.
            rect.top = space / 2;
            rect.left = space;
            rect.right = space;
            rect.bottom = space / 2;
        }
    }
}
