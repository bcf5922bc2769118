package app.ui.list;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import app.discussion.DiscussionAdapter;
import app.discussion.DiscussionItem;
import app.follow.FollowAdapter;
import app.sylabex.SylaBexItemViewHolder;

import io.lordarel.disco.data.models.domain.SpotifyTrackDomain;
import io.lordarel.disco.data.models.domain.UserDomain;

/**
 * Click listener shared by several list rows. kind picks the branch, and target and item must have
 * the types that branch casts to.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final Object holder;
    public final int kind;

    public MultiActionClickListener(Object target, Object item, int kind) {
        this(target, item, null, kind);
    }

    public MultiActionClickListener(Object target, Object item, Object holder, int kind) {
        this.target = target;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        switch (this.kind) {
            // The follow button of a user row.
            case 1:
                ((FollowAdapter.FollowHandler) this.target).onFollowClick((UserDomain) this.item);
                return;
            // The author's name on a chat message opens the author.
            case 7:
                ((DiscussionAdapter.DiscussionItemHandler) this.target).onUserClick(((DiscussionItem) this.item).getInfo().userId);
                return;
            // The remove button a swiped queue row reveals takes the track out of the queue.
            case 12:
                ((SylaBexItemViewHolder) this.target).touchHandler.onTrackSwiped((SpotifyTrackDomain) this.item);
                return;
            default:
                throw new IllegalStateException("unknown kind: " + this.kind);
        }
    }
}
