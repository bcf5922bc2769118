/*
 * Click listener for an upcoming-room carousel card that forwards the card's room to the screen's
 * handler. Action 0 reports a room click and any other value reports a share click. Each click is
 * first captured by Heap analytics, then the handler and item are null-checked before the callback
 * runs.
 */
package app.upcoming.rooms;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import kotlin.jvm.internal.Intrinsics;

public final class RoomActionClickListener implements View.OnClickListener {
    public final int action;
    public final UpcomingRoomCarouselAdapter.UpcomingRoomHandler handler;
    public final UpcomingRoomListItem.RoomItem item;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UpcomingRoomCarouselAdapter.UpcomingRoomHandler upcomingRoomHandler = this.handler;
                UpcomingRoomListItem.RoomItem roomItem = this.item;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(upcomingRoomHandler, "$mHandler");
                Intrinsics.checkNotNullParameter(roomItem, "$item");
                // Only the item's upcomingRoom is passed on; the RoomItem's host, scheduled and
                // subscribed flags stay behind.
                upcomingRoomHandler.onRoomClicked(roomItem.upcomingRoom);
                return;
            // Any action other than 0 reaches this branch, so an unexpected code also triggers a
            // share.
            default:
                UpcomingRoomCarouselAdapter.UpcomingRoomHandler upcomingRoomHandler2 = this.handler;
                UpcomingRoomListItem.RoomItem roomItem2 = this.item;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(upcomingRoomHandler2, "$mHandler");
                Intrinsics.checkNotNullParameter(roomItem2, "$item");
                upcomingRoomHandler2.onShareClicked(roomItem2.upcomingRoom);
                return;
        }
    }

    public RoomActionClickListener(UpcomingRoomCarouselAdapter.UpcomingRoomHandler upcomingRoomHandler, UpcomingRoomListItem.RoomItem roomItem, int action) {
        this.action = action;
        this.handler = upcomingRoomHandler;
        this.item = roomItem;
    }
}
