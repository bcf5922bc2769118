/*
 * Sets the vertical space around each row of a RecyclerView, with no horizontal inset. Every row
 * gets spacing above and below, except the last one. The last row instead gets a fixed 124dp
 * below, converted to pixels from the view's context.
 */
package orbit;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.ContextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * The value is in pixels and is written directly into the offset rect.
     */
    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        // The RecyclerView must have an adapter attached, or this check throws.
        Intrinsics.checkNotNull(adapter);
        // With an empty adapter this is -1; a view with no adapter position also reports -1 and so
        // would take the last-row branch.
        int lastPosition = adapter.getItemCount() - 1;
        int position = parent.getChildAdapterPosition(view);

        // The first-row check comes before the last-row check, so a single-row list (position 0
        // and lastPosition 0) gets the normal bottom spacing and not the 124dp gap.
        if (position == 0) {
            outRect.top = spacing;
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = spacing;
        } else if (position == lastPosition) {
            // With spacing = 16 the last row gets 16px on top and 124dp converted to pixels below,
            // whatever spacing is set to.
            outRect.top = spacing;
            outRect.left = 0;
            outRect.right = 0;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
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
