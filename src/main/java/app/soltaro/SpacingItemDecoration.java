package app.soltaro;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        l5.a_2.j(outRect, "outRect");
        l5.a_2.j(view, "view");
        l5.a_2.j(parent, "parent");
        l5.a_2.j(state, "state");
        final RecyclerView.Adapter mAdapter = parent.getAdapter();
        l5.a_2.g(mAdapter);
        int lastIndex = mAdapter.getItemCount() - 1;
        int position = parent.getChildAdapterPosition(view);
        // Outer edges get the full spacing and inner gaps get half from each side, so every gap
        // equals spacing. With 16: 16 above the first row, 8+8 between rows, 16 below the last.
        // With a single item only this branch runs, so its bottom gets 16 too.
        if (position == 0) {
            outRect.right = spacing;
            outRect.left = spacing;
            outRect.top = spacing;
            outRect.bottom = position == lastIndex ? spacing : spacing / 2;
        } else if (position == lastIndex) {
            outRect.top = spacing / 2;
            outRect.bottom = spacing;
            outRect.right = spacing;
            outRect.left = spacing;
        } else {
            outRect.left = spacing;
            outRect.top = spacing / 2;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
        }
    }
}
