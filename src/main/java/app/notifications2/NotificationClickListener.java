/*
 * Second click-routing listener in the same style. It stores two captured objects, a
 * BindingRecyclerAdapter view holder and a kind number. onClick switches on kind, casts them and
 * calls one handler method after recording the click with HeapInternal and null-checking the
 * captured values. Kinds 0 and 1 serve notification rows, kind 2 serves the follower invite row,
 * and every other kind serves the upcoming room row's host profile. The third object is typed as a
 * view holder, so only a view holder can be captured there.
 */
package app.notifications2;

import android.view.View;

import ui.base.BindingRecyclerAdapter;

import com.heapanalytics.android.internal.HeapInternal;

import kotlin.jvm.internal.Intrinsics;

import app.soltaro.InviteFollowerViewHolder;
import app.soltaro.InviteFollowerViewItem;
import app.soltaro.FollowerClickListener;

import io.lordarel.disco.data.models.domain.NotificationDomain;

import privivio.UpcomingListItem;
import privivio.PriviVioAdapter;
import privivio.RoomViewHolder;

public final class NotificationClickListener implements View.OnClickListener {
    /**
     * The handler goes in first and the item or domain object in second. The exact types depend on
     * kind, and a mismatch throws ClassCastException in onClick.
     */
    public final Object first;
    public final Object second;
    public final BindingRecyclerAdapter.ViewHolder holder;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 is the notification row's profile picture, sending the domain object to
                // onProfileClick.
                NotificationAdapter.NotificationHandler handler = (NotificationAdapter.NotificationHandler) this.first;
                ListItem item = (ListItem) this.second;
                NotificationViewHolder this$0 = (NotificationViewHolder) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getAdapterPosition();
                handler.onProfileClick(((ListItem.NotificationItem) item).notificationDomain);
                return;
            case 1:
                // Kind 1 captures the domain object itself rather than the list item, so nothing
                // is unwrapped before onRoomClick.
                NotificationAdapter.NotificationHandler handler2 = (NotificationAdapter.NotificationHandler) this.first;
                NotificationDomain notificationDomain = (NotificationDomain) this.second;
                WarmupStartedViewHolder this$02 = (WarmupStartedViewHolder) this.holder;
                int viewType = WarmupStartedViewHolder.viewType;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(notificationDomain, "$notificationDomain");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getAdapterPosition();
                handler2.onRoomClick(notificationDomain);
                return;
            case 2:
                // Kind 2 matches ActionClickListener's kind 1: the invite item goes whole to
                // onFollowerClick.
                FollowerClickListener handler3 = (FollowerClickListener) this.first;
                InviteFollowerViewItem item2 = (InviteFollowerViewItem) this.second;
                InviteFollowerViewHolder this$03 = (InviteFollowerViewHolder) this.holder;
                int viewType2 = InviteFollowerViewHolder.viewType;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(item2, "$item");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.getAdapterPosition();
                handler3.onFollowerClick(item2);
                return;
            default:
                // Any kind other than 0 to 2 is taken as the host profile tap on an upcoming room,
                // passing the item's upcomingRoom to onHostProfileClicked.
                PriviVioAdapter.RoomActionHandler handler4 = (PriviVioAdapter.RoomActionHandler) this.first;
                UpcomingListItem.RoomItem item3 = (UpcomingListItem.RoomItem) this.second;
                RoomViewHolder this$04 = (RoomViewHolder) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(handler4, "$handler");
                Intrinsics.checkNotNullParameter(item3, "$item");
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.getAdapterPosition();
                handler4.onHostProfileClicked(item3.upcomingRoom);
                return;
        }
    }

    public NotificationClickListener(Object obj, Object obj2, BindingRecyclerAdapter.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.holder = viewHolder;
    }
}
