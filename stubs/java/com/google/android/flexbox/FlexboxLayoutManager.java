// Stand-in for com.google.android.flexbox.FlexboxLayoutManager (flexbox is served from Google's repository, not
// Maven Central): lays the items out in rows that wrap, as a wrapping flex row does; in a row they sit at the start,
// the end or the centre (justifyContent). It does not scroll. Column directions are laid out as rows.
package com.google.android.flexbox;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in wrapping rows by their measured widths, each row as tall as its tallest item.
 * Unlike flexbox, it never scrolls and lays column directions out as rows.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int flexDirection = FlexDirection.ROW;
    private int justifyContent = JustifyContent.FLEX_START;

    public FlexboxLayoutManager(Context context) {
    }

    public int getFlexDirection() {
        return flexDirection;
    }

    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    public int getJustifyContent() {
        return justifyContent;
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            if (!line.isEmpty() && lineWidth + width > right - left) {
                layoutLine(line, left, right, top, lineWidth);
                top += lineHeight;
                line.clear();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(view);
            lineWidth += width;
            lineHeight = Math.max(lineHeight, getDecoratedMeasuredHeight(view));
        }
        layoutLine(line, left, right, top, lineWidth);
    }

    private void layoutLine(List<View> line, int left, int right, int top, int lineWidth) {
        int x = left;
        // Only FLEX_END and CENTER move a line. Any other value starts the line at the left
        // padding, whereas flexbox spreads the items out for SPACE_BETWEEN and SPACE_AROUND.
        if (justifyContent == JustifyContent.FLEX_END) x = right - lineWidth;
        else if (justifyContent == JustifyContent.CENTER) x = left + (right - left - lineWidth) / 2;
        for (View view : line) {
            int width = getDecoratedMeasuredWidth(view);
            layoutDecoratedWithMargins(view, x, top, x + width, top + getDecoratedMeasuredHeight(view));
            x += width;
        }
    }
}
