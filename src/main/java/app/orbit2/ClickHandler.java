/*
 * One click listener class shared by several lists. The kind field picks the behavior, and three
 * untyped slots hold values whose types depend on kind. Each branch records the click with Heap
 * analytics, null-checks its captured values, then forwards a domain object to a callback. Kind 0
 * checks an orbit row's radio and reports the orbit, and kind 1 reports a notification's room
 * click. Kinds 2 and 3 report an upcoming room click, and any other kind reports a room-details
 * click.
 */
package app.orbit2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OrbitItemBinding;
import app.notifications2.NotificationAdapter;
import app.notifications2.RoomInviteViewHolder;
import app.orbit.fragment.OrbitSelectListener;
import app.upcoming.rooms.UpcomingRoomCarouselAdapter;
import app.upcoming.rooms.UpcomingRoomListItem;
import app.upcoming.rooms.UpcomingRoomViewHolder;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.data.models.domain.NotificationDomain;
import io.lordarel.disco.data.models.domain.OrbitDomain;
import io.lordarel.disco.data.models.domain.RoomDomain;

import kotlin.jvm.internal.Intrinsics;

import privivio.UpcomingListItem;
import privivio.RoomViewHolder;
import privivio.PriviVioAdapter;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Kinds 0 to 3 have their own branches; every other value, including negative ones, takes the
     * default room-details branch.
     */
    public final int kind;
    /**
     * These slots are only cast when the view is clicked, so a type that does not match kind shows
     * up as a ClassCastException at click time, not at construction.
     */
    public final Object target;
    public final Object data;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                OrbitItemBinding binding = (OrbitItemBinding) this.target;
                OrbitSelectListener handler = (OrbitSelectListener) this.data;
                OrbitDomain item = (OrbitDomain) this.extra;
                // The analytics capture comes before the null checks, so the click is recorded
                // even if a check then throws.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(handler, "$mhandler");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The radio is set to checked on every click and is never unchecked here, so
                // clearing the previous selection must happen elsewhere.
                HeapInternal.instrument_android_widget_CompoundButton_setChecked(binding.selectRadio, true);
                handler.onOrbitSelected(item);
                return;
            }
            case 1: {
                Object listener = this.target;
                NotificationDomain notification = (NotificationDomain) this.data;
                RecyclerView.ViewHolder holder = (RoomInviteViewHolder) this.extra;
                int viewType = RoomInviteViewHolder.viewType;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(notification, "$notificationDomain");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The listener slot is cast to the notification handler only after the checks on
                // the notification and holder.
                NotificationAdapter.NotificationHandler callback = (NotificationAdapter.NotificationHandler) listener;
                holder.getAdapterPosition();
                callback.onRoomClick(notification);
                return;
            }
            // Kind 2: target is an PriviVioAdapter.Listener, data an UpcomingListItem.Room,
            // extra the UpcomingListViewHolder. The listener gets the room, not the item.
            case 2: {
                Object listener = this.target;
                UpcomingListItem.RoomItem item = (UpcomingListItem.RoomItem) this.data;
                RecyclerView.ViewHolder holder = (RoomViewHolder) this.extra;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                PriviVioAdapter.RoomActionHandler callback = (PriviVioAdapter.RoomActionHandler) listener;
                RoomDomain.UpcomingRoom room = item.upcomingRoom;
                holder.getAdapterPosition();
                callback.onRoomClicked(room);
                return;
            }
            // Same flow as kind 2, but with the carousel adapter's item, holder and handler types.
            case 3: {
                Object listener = this.target;
                UpcomingRoomListItem.RoomItem item = (UpcomingRoomListItem.RoomItem) this.data;
                RecyclerView.ViewHolder holder = (UpcomingRoomViewHolder) this.extra;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                UpcomingRoomCarouselAdapter.UpcomingRoomHandler callback = (UpcomingRoomCarouselAdapter.UpcomingRoomHandler) listener;
                // The handler receives the upcoming room held by the item, not the list item
                // itself.
                RoomDomain.UpcomingRoom room = item.upcomingRoom;
                holder.getAdapterPosition();
                callback.onRoomClicked(room);
                return;
            }
            // Unlike kinds 1 to 3, this branch null-checks the handler too. It calls
            // onRoomDetailsClicked on the same handler type as kind 3.
            default: {
                UpcomingRoomCarouselAdapter.UpcomingRoomHandler handler = (UpcomingRoomCarouselAdapter.UpcomingRoomHandler) this.target;
                UpcomingRoomListItem.RoomItem item = (UpcomingRoomListItem.RoomItem) this.data;
                RecyclerView.ViewHolder holder = (UpcomingRoomViewHolder) this.extra;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(handler, "$handler");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                RoomDomain.UpcomingRoom room = item.upcomingRoom;
                holder.getAdapterPosition();
                handler.onRoomDetailsClicked(room);
                return;
            }
        }
    }

    /**
     * kind is the last argument. The other three are stored as given without checks and are only
     * cast when a click arrives.
     */
    public ClickHandler(Object target, Object data, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }
}
