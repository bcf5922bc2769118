package app.soltaro;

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
        final RecyclerView.Adapter mAdapter = parent.getAdapter();
        Intrinsics.checkNotNull(mAdapter);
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
