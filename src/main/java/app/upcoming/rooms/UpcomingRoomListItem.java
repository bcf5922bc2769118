/*
 * Carousel item model in which every item carries a string key. A RoomItem's key is its room's id,
 * and the one shared SeeAllItem uses a fixed "seeAllId". The adapter chooses the view type from
 * the subclass.
 */
package app.upcoming.rooms;

import io.lordarel.disco.data.models.domain.RoomDomain;

import kotlin.jvm.internal.Intrinsics;

import privivio.UpcomingRoomViewItemHelper;

public abstract class UpcomingRoomListItem {
    public final String key;

    public static final class RoomItem extends UpcomingRoomListItem {
        public final UpcomingRoomViewItemHelper roomInfo;
        public final RoomDomain.UpcomingRoom upcomingRoom;

        public final boolean isHost;

        public final boolean isScheduled;

        public final boolean isSubscribed;

        public RoomItem(RoomDomain.UpcomingRoom upcomingRoom, boolean isScheduled, boolean isHost, boolean isSubscribed) {
            // getId() runs before the null check below, so a null room fails with a plain
            // NullPointerException rather than the named check.
            super(upcomingRoom.getId());
            Intrinsics.checkNotNullParameter(upcomingRoom, "upcomingRoom");
            this.upcomingRoom = upcomingRoom;
            this.isScheduled = isScheduled;
            this.isHost = isHost;
            this.isSubscribed = isSubscribed;
            // The display helper is built once per item from the same room, not on each bind.
            this.roomInfo = new UpcomingRoomViewItemHelper(upcomingRoom);
        }
    }

    public static final class SeeAllItem extends UpcomingRoomListItem {
        /**
         * A single shared instance; all see-all entries therefore have the same key.
         */
        public static final SeeAllItem instance = new SeeAllItem();

        public SeeAllItem() {
            super("seeAllId");
        }
    }

    public UpcomingRoomListItem(String key) {
        this.key = key;
    }
}
