/*
 * Models the rows of the upcoming-rooms list, each with an itemId. RoomItem holds a room, the host
 * flag and the create-button loading and enabled flags, and builds an UpcomingRoomViewItemHelper
 * for the room. DateHeaderItem holds a Date, while FooterItem holds nothing and uses a fixed id.
 * RoomItem and DateHeaderItem compare by value, which DiffCallback relies on to spot changed
 * content.
 */
package privivio;

import android.support.v4.media.b_2;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.data.models.domain.RoomDomain;

import java.util.Date;
import java.util.Objects;

public abstract class UpcomingListItem {
    public final String itemId;

    public UpcomingListItem(String itemId) {
        this.itemId = itemId;
    }

    public static final class RoomItem extends UpcomingListItem {
        public final RoomDomain.UpcomingRoom upcomingRoom;
        public final boolean amIScheduledHost;
        public final boolean isCreateThisRoomButtonLoading;
        public final boolean isCreateThisRoomButtonEnabled;
        public final UpcomingRoomViewItemHelper helper;

        public RoomItem(RoomDomain.UpcomingRoom room, boolean amIScheduledHost, boolean isCreateThisRoomButtonLoading, boolean isCreateThisRoomButtonEnabled) {
            // The id is the room's id, and calling getId first means a null room fails with
            // NullPointerException here.
            super(room.getId());
            this.upcomingRoom = room;
            this.amIScheduledHost = amIScheduledHost;
            this.isCreateThisRoomButtonLoading = isCreateThisRoomButtonLoading;
            this.isCreateThisRoomButtonEnabled = isCreateThisRoomButtonEnabled;
            // The helper is left out of equals, hashCode and toString, and each new RoomItem,
            // copies included, gets a fresh helper with an empty cache.
            this.helper = new UpcomingRoomViewItemHelper(upcomingRoom);
        }

        @Override
        public String toString() {
            return "Room(upcomingRoom=" + this.upcomingRoom + ", amIScheduledHost=" + this.amIScheduledHost + ", isCreateThisRoomButtonLoading=" + this.isCreateThisRoomButtonLoading + ", isCreateThisRoomButtonEnabled=" + this.isCreateThisRoomButtonEnabled + ')';
        }

        /**
         * Bit 1 keeps the old room and bit 4 the old loading flag; otherwise the passed values are
         * used. Bits 2 and 8 keep the host and enabled flags, which become false without them. For
         * example, flag 14 (2|4|8) puts a new room under all three old flags.
         */
        public static RoomItem copy$default(RoomItem roomItem, RoomDomain.UpcomingRoom roomDomain, boolean buttonLoading, int flag) {
            if ((flag & 1) != 0) {
                roomDomain = roomItem.upcomingRoom;
            }
            boolean isScheduledHost = (flag & 2) != 0 ? roomItem.amIScheduledHost : false;
            buttonLoading = (flag & 4) != 0 ? roomItem.isCreateThisRoomButtonLoading : buttonLoading;
            boolean buttonEnabled = (flag & 8) != 0 ? roomItem.isCreateThisRoomButtonEnabled : false;
            Objects.requireNonNull(roomItem);
            Intrinsics.checkNotNullParameter(roomDomain, "upcomingRoom");
            return new RoomItem(roomDomain, isScheduledHost, buttonLoading, buttonEnabled);
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (this == o) {
                return true;
            }
            if (!(o instanceof RoomItem)) {
                return false;
            }
            RoomItem other = (RoomItem) o;
            if (!Intrinsics.areEqual(this.upcomingRoom, other.upcomingRoom)) {
                return false;
            }
            if (this.amIScheduledHost != other.amIScheduledHost) {
                return false;
            }
            if (this.isCreateThisRoomButtonLoading != other.isCreateThisRoomButtonLoading) {
                return false;
            }
            return this.isCreateThisRoomButtonEnabled == other.isCreateThisRoomButtonEnabled ? equal : false;
        }

        /**
         * Matches equals: the room hash followed by the three flags as 1 or 0, combined in
         * 31-multiplier steps that wrap on overflow. For example, room hash 0 with only the host
         * flag set gives ((0*31+1)*31+0)*31+0 = 961.
         */
        @Override
        public int hashCode() {
            int result = this.upcomingRoom.hashCode();
            int enabledHash = 1;
            int scheduledHostHash = this.amIScheduledHost ? 1 : 0;
            int loadingHash = this.isCreateThisRoomButtonLoading ? 1 : 0;
            int enabledValue = this.isCreateThisRoomButtonEnabled ? 1 : 0;
            if (enabledValue == 0) {
                enabledHash = enabledValue;
            }
            int withScheduledHost = (result * 31) + scheduledHostHash;
            int withLoading = (withScheduledHost * 31) + loadingHash;
            return (withLoading * 31) + enabledHash;
        }
    }

        public static final class DateHeaderItem extends UpcomingListItem {
        public final Date date;

        public DateHeaderItem(Date date) {
            super (formatDate(date));
            this.date = date;
        }

        /**
         * The id is Date.toString(), which renders in the default time zone to whole seconds;
         * header diffing compares the Date itself, not this id.
         */
        private static String formatDate(Date date) {
            Intrinsics.checkNotNullParameter(date, "date");
            String text = date.toString();
            Intrinsics.checkNotNullExpressionValue(text, "date.toString()");
            return text;
        }

        @Override
        public String toString() {
            return b_2.a("DateHeader(date=").append(date).append(')').toString();
        }

        /**
         * Compares dates only, as does hashCode; a null date was already rejected by formatDate
         * during construction.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpcomingListItem.DateHeaderItem)) {
                return false;
            }
            return Intrinsics.areEqual(date, ((DateHeaderItem) other).date);
        }

        @Override
        public int hashCode() {
            return date.hashCode();
        }
    }

    public static final class FooterItem extends UpcomingListItem {

        /**
         * Every footer shares this id; DiffCallback matches footers by type alone.
         */
        public FooterItem() { super("footerId"); }
    }

}
