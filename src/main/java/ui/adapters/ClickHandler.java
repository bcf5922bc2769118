/*
 * Serves as one View.OnClickListener for several kinds of list row, with caseIndex choosing the
 * branch. The three Object fields mean different things in each branch and are cast to the types
 * that branch expects, so a listener built with a mismatched index or arguments fails with
 * ClassCastException on click. Every branch first records the click through Heap analytics, then
 * forwards the row's domain object to the owning adapter's handler.
 */
package ui.adapters;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import app.binding.OrbitItemBinding;
import app.follow.FollowAdapter;
import app.follow.FollowViewHolder;
import app.notifications2.NotificationAdapter;
import app.notifications2.RoomInviteViewHolder;
import app.orbit.fragment.OrbitSelectListener;
import app.room.listeners.HostListenerViewHolder;
import app.room.listeners.ListenerItem;
import app.room.listeners.ListenersAdapter;
import app.upcoming.rooms.UpcomingRoomCarouselAdapter;
import app.upcoming.rooms.UpcomingRoomListItem;
import app.upcoming.rooms.UpcomingRoomViewHolder;

import io.lordarel.disco.data.models.domain.NotificationDomain;
import io.lordarel.disco.data.models.domain.OrbitDomain;
import io.lordarel.disco.data.models.domain.RoomDomain;
import io.lordarel.disco.data.models.domain.UserDomain;

import privivio.UpcomingListItem;
import privivio.RoomViewHolder;
import privivio.PriviVioAdapter;

/**
 * Shared click listener; {@code caseIndex} selects which handler call is made.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 selects an orbit, and 1 to 5 are follow, notification profile, listener invite, host
     * profile and notify-me; any other value falls to the room-details default.
     */
    public final int caseIndex;
    /**
     * Usually the adapter's handler; in case 0 it is the row binding instead.
     */
    public final Object target;
    /**
     * The row's data item; in case 0 it holds the OrbitSelectListener.
     */
    public final Object item;
    /**
     * The row's view holder; in case 0 it holds the OrbitDomain.
     */
    public final Object host;

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                OrbitItemBinding binding = (OrbitItemBinding) target;
                OrbitSelectListener listener = (OrbitSelectListener) item;
                OrbitDomain orbit = (OrbitDomain) host;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Marks the row's radio button checked through Heap's instrumented setter, then
                // reports the chosen orbit.
                HeapInternal.instrument_android_widget_CompoundButton_setChecked(binding.selectRadio, true);
                listener.onOrbitSelected(orbit);
                return;
            }
            case 1: {
                UserDomain user = (UserDomain) item;
                FollowViewHolder holder = (FollowViewHolder) host;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                FollowAdapter.FollowHandler handler = (FollowAdapter.FollowHandler) target;
                holder.getBindingAdapterPosition();
                handler.onFollowClick(user);
                return;
            }
            case 2: {
                NotificationDomain notificationDomain = (NotificationDomain) item;
                RoomInviteViewHolder holder = (RoomInviteViewHolder) host;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                NotificationAdapter.NotificationHandler handler = (NotificationAdapter.NotificationHandler) target;
                holder.getBindingAdapterPosition();
                handler.onProfileClick(notificationDomain);
                return;
            }
            case 3: {
                // Case 3 passes the whole RegularListener item to onInviteClicked, not a field
                // unwrapped from it.
                ListenerItem.RegularListener listenerItem = (ListenerItem.RegularListener) item;
                HostListenerViewHolder holder = (HostListenerViewHolder) host;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                ListenersAdapter.ListenerActionHandler handler = (ListenersAdapter.ListenerActionHandler) target;
                holder.getBindingAdapterPosition();
                handler.onInviteClicked(listenerItem);
                return;
            }
            case 4: {
                // Upcoming-room rows unwrap the RoomItem and pass only its upcomingRoom to the
                // handler.
                UpcomingListItem.RoomItem roomItem = (UpcomingListItem.RoomItem) item;
                RoomViewHolder holder = (RoomViewHolder) host;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                PriviVioAdapter.RoomActionHandler handler = (PriviVioAdapter.RoomActionHandler) target;
                RoomDomain.UpcomingRoom upcomingRoom = roomItem.upcomingRoom;
                holder.getBindingAdapterPosition();
                handler.onHostProfileClicked(upcomingRoom);
                return;
            }
            case 5: {
                UpcomingRoomListItem.RoomItem roomItem = (UpcomingRoomListItem.RoomItem) item;
                UpcomingRoomViewHolder holder = (UpcomingRoomViewHolder) host;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                UpcomingRoomCarouselAdapter.UpcomingRoomHandler handler = (UpcomingRoomCarouselAdapter.UpcomingRoomHandler) target;
                RoomDomain.UpcomingRoom upcomingRoom = roomItem.upcomingRoom;
                holder.getBindingAdapterPosition();
                handler.onNotifyMeClicked(upcomingRoom);
                return;
            }
            // Catches every index other than 0 to 5, so an out-of-range value opens room details
            // instead of failing.
            default: {
                UpcomingRoomCarouselAdapter.UpcomingRoomHandler handler = (UpcomingRoomCarouselAdapter.UpcomingRoomHandler) target;
                UpcomingRoomListItem.RoomItem roomItem = (UpcomingRoomListItem.RoomItem) item;
                UpcomingRoomViewHolder holder = (UpcomingRoomViewHolder) host;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                RoomDomain.UpcomingRoom upcomingRoom = roomItem.upcomingRoom;
                holder.getBindingAdapterPosition();
                handler.onRoomDetailsClicked(upcomingRoom);
                return;
            }
        }
    }

    /**
     * Argument order is target, item, host, then the branch index; for index 0 pass the binding,
     * the listener and the orbit.
     */
    public ClickHandler(Object target, Object item, Object host, int clickHandlerTypeIndex) {
        this.caseIndex = clickHandlerTypeIndex;
        this.target = target;
        this.item = item;
        this.host = host;
    }
}
