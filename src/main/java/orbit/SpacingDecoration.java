package orbit;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import utils.ContextUtils;

import runtime.Intrinsics;

/**
 * Gives each row the same top and bottom spacing with no horizontal inset. Only the last row gets
 * a larger space below it.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.j(outRect, "outRect");
        Intrinsics.j(view, "view");
        Intrinsics.j(parent, "parent");
        Intrinsics.j(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        Intrinsics.g(adapter);
        int lastPosition = adapter.getItemCount() - 1;
        int position = parent.J(view);

        // The first branch is tested first, so a list with one item gets the normal bottom
        // spacing, not the 124dp one.
        if (position == 0) {
            outRect.top = spacing;
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = spacing;
        } else if (position == lastPosition) {
            outRect.top = spacing;
            outRect.left = 0;
            outRect.right = 0;
            Context context = view.getContext();
            Intrinsics.i(context, "view.context");
            // The last item keeps a fixed 124dp space below it.
            outRect.bottom = ContextUtils.dpToPx(124.0F, context);
        } else {
            outRect.top = spacing;
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = spacing;
        }
    }
}
