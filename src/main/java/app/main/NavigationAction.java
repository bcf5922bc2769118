/*
 * Parcelable navigation targets with four forms: a room by id, a room from a push notification, a
 * room with a boolean flag, and an upcoming room. Each subclass writes its fields in writeToParcel
 * in a fixed order, and its Creator reads them back in that same order. The two must therefore
 * change together.
 */
package app.main;

import android.os.Parcel;
import android.os.Parcelable;

import io.lordarel.disco.data.models.domain.RoomDomain;
import io.lordarel.disco.utils.PushNotification;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationAction implements Parcelable {

    public static final class OpenRoomAction extends NavigationAction {

        /**
         * Android looks up this static CREATOR field by name when unparcelling, so it must stay
         * public, static and named CREATOR.
         */
        public static final Parcelable.Creator<OpenRoomAction> CREATOR = new OpenRoomCreator();
        /**
         * Never null, because the constructor rejects null, including a null string read back from
         * a Parcel.
         */
        public final String roomId;

        public OpenRoomAction(String roomId) {
            super();
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
        }

        @Override
        public final int describeContents() {
            // 0 means no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(roomId);
        }


        public static final class OpenRoomCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString() returns what writeToParcel wrote; a null there makes the
                // constructor's checkNotNullParameter throw.
                return new OpenRoomAction(parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns a typed array so its slots hold OpenRoomAction; each Creator below
                // follows the same shape.
                return new OpenRoomAction[size];
            }
        }
    }


    public static final class PushRoomAction extends NavigationAction {

        public static final Parcelable.Creator<PushRoomAction> CREATOR = new PushRoomCreator();
        public final String roomId;
        /**
         * Stored through writeSerializable, which requires PushNotification to be Serializable.
         */
        public final PushNotification pushNotification;

        public PushRoomAction(String roomId, PushNotification pushNotification) {
            super();
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(pushNotification, "pushNotification");
            this.roomId = roomId;
            this.pushNotification = pushNotification;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(roomId);
            // roomId goes first and the notification second, and PushRoomCreator reads them in
            // this order.
            out.writeSerializable(pushNotification);
        }


        public static final class PushRoomCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PushRoomAction(parcel.readString(), (PushNotification) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int size) {
                return new PushRoomAction[size];
            }
        }
    }


    public static final class RoomFlagAction extends NavigationAction {

        public static final Parcelable.Creator<RoomFlagAction> CREATOR = new RoomFlagCreator();
        public final String roomId;
        /**
         * Stored in the parcel as an int, with true as 1 and false as 0.
         */
        public final boolean flag;

        public RoomFlagAction(String roomId, boolean flag) {
            super();
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
            this.flag = flag;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(roomId);
            out.writeInt(flag ? 1 : 0);
        }


        public static final class RoomFlagCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any nonzero int reads back as true, so a stored 1 gives true and 0 gives false.
                return new RoomFlagAction(parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int size) {
                return new RoomFlagAction[size];
            }
        }
    }


    public static final class UpcomingRoomAction extends NavigationAction {

        public static final Parcelable.Creator<UpcomingRoomAction> CREATOR = new UpcomingRoomCreator();
        /**
         * May be null; the parcel marks this with a leading int.
         */
        public final RoomDomain.UpcomingRoom upcomingRoom;

        public UpcomingRoomAction(RoomDomain.UpcomingRoom upcomingRoom) {
            super();
            this.upcomingRoom = upcomingRoom;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            RoomDomain.UpcomingRoom room = upcomingRoom;
            // A leading 0 stands for null, and 1 stands for a present room followed by the room's
            // own parcel data. UpcomingRoomCreator tests this marker before reading.
            if (room == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                room.writeToParcel(out, flags);
            }
        }


        public static final class UpcomingRoomCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Only a 0 marker yields null; any other value makes UpcomingRoom.CREATOR read the
                // data that follows.
                return new UpcomingRoomAction((RoomDomain.UpcomingRoom) (parcel.readInt() == 0 ? null : RoomDomain.UpcomingRoom.CREATOR.createFromParcel(parcel)));
            }

            @Override
            public final Object[] newArray(int size) {
                return new UpcomingRoomAction[size];
            }
        }
    }
}
