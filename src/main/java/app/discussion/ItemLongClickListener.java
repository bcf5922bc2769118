/*
 * Long-click listener that hands its stored gif item to the handler's onItemLongClick and returns
 * true, so the long press is consumed.
 */
package app.discussion;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Object handler;
    public final DiscussionItem.GifItem item;

    public ItemLongClickListener(Object handler, DiscussionItem.GifItem discussionItem) {
        this.handler = handler;
        this.item = discussionItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The handler is held as Object. The cast below requires it to be a DiscussionItemHandler,
        // and GifItemViewHolder.bind checks this before creating the listener.
        Object obj = this.handler;
        DiscussionItem.GifItem discussionItem = this.item;
        Intrinsics.checkNotNullParameter(discussionItem, "$item");
        ((DiscussionAdapter.DiscussionItemHandler) obj).onItemLongClick(discussionItem);
        return true;
    }
}
