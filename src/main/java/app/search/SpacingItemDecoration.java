package app.search;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        super();
        this.spacing = spacing;
    }

    /**
     * Insets every item by the spacing on the left and right. The first item gets the full
     * spacing on top, the last item the full spacing at the bottom, and between neighbouring
     * items each side gets half of it.
     *
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // Throws NullPointerException when no adapter is set. With one item, last is 0 and the
        // first branch also gives that item the full spacing at the bottom.
        int last = Objects.requireNonNull(parent.getAdapter()).getItemCount() - 1;
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == 0) {
            outRect.top = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
            // Integer division drops odd remainders, e.g. spacing 9 gives 4 + 4 = 8 between
            // neighbours.
            outRect.bottom = itemPosition == last ? spacing : spacing / 2;
        } else if (itemPosition == last) {
            outRect.top = spacing / 2;
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
        } else {
            outRect.top = spacing / 2;
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
        }
    }
}
