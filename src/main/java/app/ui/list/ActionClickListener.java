package app.ui.list;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import app.discussion.DiscussionAdapter;
import app.discussion.DiscussionItem;

/**
 * Click listener of a list row; kind picks the branch, and target and item must have the types
 * that branch casts to.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    public ActionClickListener(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        switch (this.kind) {
            // The author's name on a GIF message opens the author.
            case 3:
                ((DiscussionAdapter.DiscussionItemHandler) this.target).onUserClick(((DiscussionItem) this.item).getInfo().userId);
                return;
            default:
                throw new IllegalStateException("unknown kind: " + this.kind);
        }
    }
}
