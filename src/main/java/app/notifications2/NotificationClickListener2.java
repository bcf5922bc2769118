/*
 * A single click listener whose type field selects between two unrelated actions, with target,
 * item and holder cast to different classes in each branch. Type 0 sends a profile click for a
 * notification to its handler; every other type sends an unsubscribe request for an upcoming room.
 * The caller must pass objects that match the chosen type, or the casts in onClick throw
 * ClassCastException.
 */
package app.notifications2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.data.models.domain.NotificationDomain;
import io.lordarel.disco.data.models.domain.RoomDomain;

import app.upcoming.rooms.UpcomingRoomCarouselAdapter;
import app.upcoming.rooms.UpcomingRoomListItem;
import app.upcoming.rooms.UpcomingRoomViewHolder;

public final class NotificationClickListener2 implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final Object target;

    /**
     * Arguments arrive as handler, item, holder, type and are kept as target, item, holder and
     * type.
     */
    public NotificationClickListener2(Object obj, Object obj2, RecyclerView.ViewHolder c0, int i) {
        this.type = i;
        this.target = obj;
        this.item = obj2;
        this.holder = c0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Object obj = this.target;
                NotificationDomain notificationDomain = (NotificationDomain) this.item;
                WarmupStartedViewHolder warmupStartedViewHolder = (WarmupStartedViewHolder) this.holder;
                // The clicked view goes to the capture hook before the null checks, so it is
                // recorded even if a check then throws.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(notificationDomain, "$notificationDomain");
                Intrinsics.checkNotNullParameter(warmupStartedViewHolder, "this$0");
                NotificationAdapter.NotificationHandler notificationHandler = (NotificationAdapter.NotificationHandler) obj;
                warmupStartedViewHolder.getAdapterPosition();
                // Calls onProfileClick; this is the branch WarmupStartedViewHolder uses for its
                // profile picture.
                notificationHandler.onProfileClick(notificationDomain);
                return;
            default:
                Object obj2 = this.target;
                UpcomingRoomListItem.RoomItem roomItem = (UpcomingRoomListItem.RoomItem) this.item;
                UpcomingRoomViewHolder upcomingRoomViewHolder = (UpcomingRoomViewHolder) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(roomItem, "$item");
                Intrinsics.checkNotNullParameter(upcomingRoomViewHolder, "this$0");
                UpcomingRoomCarouselAdapter.UpcomingRoomHandler upcomingRoomHandler = (UpcomingRoomCarouselAdapter.UpcomingRoomHandler) obj2;
                RoomDomain.UpcomingRoom upcomingRoom = roomItem.upcomingRoom;
                upcomingRoomViewHolder.getAdapterPosition();
                // Only the room's upcoming-room value reaches the handler, not the whole list
                // item.
                upcomingRoomHandler.onUnsubscribeClicked(upcomingRoom);
                return;
        }
    }
}
