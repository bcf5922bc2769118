/*
 * Runnable that scrolls the discussion list back to position 0 after a list update. It scrolls
 * only when all three hold: the new list differs from the current one, ButtonSizeHelper.isAtTop
 * reports the view at its top, and the message list is not empty.
 */
package discussion;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.ButtonSizeHelper;

public final class ScrollToTopRunnable implements Runnable {
    public final List currentList;
    public final List messages;
    public final List newList;
    public final RecyclerView discussionRecyclerView;

    public ScrollToTopRunnable(List messages, List currentList, List newList, RecyclerView discussionRecyclerView) {
        this.messages = messages;
        this.currentList = currentList;
        this.newList = newList;
        this.discussionRecyclerView = discussionRecyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List messages = this.messages;
        List currentList = this.currentList;
        List newList = this.newList;
        RecyclerView discussionRecyclerView = this.discussionRecyclerView;
        DiscussionFragment.Companion companion = DiscussionFragment.INSTANCE;
        Intrinsics.checkNotNullParameter(messages, "$messages");
        Intrinsics.checkNotNullParameter(currentList, "$currentList");
        Intrinsics.checkNotNullParameter(newList, "$newList");
        Intrinsics.checkNotNullParameter(discussionRecyclerView, "$discussionRecyclerView");
        // The size check uses the captured messages list, not newList.
        int size = messages.size();
        // areEqual compares with List.equals, element by element. Two different list objects with
        // the same items count as unchanged and do not scroll, and an empty message list never
        // scrolls.
        if (!Intrinsics.areEqual(currentList, newList) && ButtonSizeHelper.isAtTop(discussionRecyclerView) && size > 0) {
            discussionRecyclerView.scrollToPosition(0);
        }
    }
}
