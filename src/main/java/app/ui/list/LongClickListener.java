package app.ui.list;

import android.view.View;

import app.discussion.DiscussionAdapter;
import app.discussion.DiscussionItem;

/**
 * Long-click listener of a list row; kind picks the branch, and target and item must have the
 * types that branch casts to. A handled long click is consumed.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    public LongClickListener(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            // A long press on a chat message's text offers the message's options.
            case 1:
                ((DiscussionAdapter.DiscussionItemHandler) this.target).onItemLongClick((DiscussionItem) this.item);
                return true;
            default:
                throw new IllegalStateException("unknown kind: " + this.kind);
        }
    }
}
