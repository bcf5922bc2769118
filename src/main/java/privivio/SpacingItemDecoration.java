package privivio;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every row gets spacingPx on the left and right and spacingPx / 2 above and below, so
 * neighbouring rows end up one full spacing apart. The first row gets full top space and the last
 * row gets full bottom space.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacingPx;

    public SpacingItemDecoration(int spacingPx) {
        this.spacingPx = spacingPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Throws if the RecyclerView has no adapter.
        Intrinsics.checkNotNull(adapter);
        int lastIndex = adapter.getItemCount() - 1;
        int position = parent.getChildAdapterPosition(view);
        // With a single row, position 0 is also the last index. This branch wins, so it also gives
        // that row full bottom space. Integer halving: with spacingPx 15 each half is 7, so inner gaps
        // are 14.
        if (position == 0) {
            outRect.top = spacingPx;
            outRect.left = spacingPx;
            outRect.right = spacingPx;
            outRect.bottom = position == lastIndex ? spacingPx : spacingPx / 2;
        } else if (position == lastIndex) {
            outRect.top = spacingPx / 2;
            outRect.left = spacingPx;
            outRect.right = spacingPx;
            outRect.bottom = spacingPx;
        } else {
            outRect.top = spacingPx / 2;
            outRect.left = spacingPx;
            outRect.right = spacingPx;
            outRect.bottom = spacingPx / 2;
        }
    }
}
