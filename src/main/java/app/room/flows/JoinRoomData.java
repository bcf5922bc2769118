/*
 * Immutable pair of a user and a room with value semantics. The constructor rejects nulls, and
 * toString, hashCode and equals each use both fields, so two instances built from equal users and
 * rooms compare equal and hash alike.
 */
package app.room.flows;

import io.lordarel.disco.data.models.domain.RoomDomain;
import io.lordarel.disco.data.models.domain.UserDomain;

import kotlin.jvm.internal.Intrinsics;

public final class JoinRoomData {
    public final RoomDomain roomDomain;
    public final UserDomain userDomain;

    /**
     * Both arguments are checked before either is stored, so a null user or room throws a
     * NullPointerException naming that parameter.
     */
    public JoinRoomData(UserDomain userDomain, RoomDomain roomDomain) {
        Intrinsics.checkNotNullParameter(userDomain, "userDomain");
        Intrinsics.checkNotNullParameter(roomDomain, "roomDomain");
        this.userDomain = userDomain;
        this.roomDomain = roomDomain;
    }

    public String toString() {
        StringBuilder sb = android.support.v4.media.b_2.a("JoinRoomData(userDomain=");
        sb.append(this.userDomain);
        sb.append(", roomDomain=");
        sb.append(this.roomDomain);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Example: a user hash of 2 and a room hash of 5 give 2 * 31 + 5 = 67; int overflow wraps
        // silently.
        int hashCode = this.userDomain.hashCode() * 31;
        return this.roomDomain.hashCode() + hashCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinRoomData)) {
            return false;
        }
        JoinRoomData joinRoomData = (JoinRoomData) obj;
        // Fields are compared with equals in the same order they are hashed, which keeps equals
        // and hashCode consistent.
        if (!Intrinsics.areEqual(this.userDomain, joinRoomData.userDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomDomain, joinRoomData.roomDomain)) {
            return false;
        }
        return true;
    }
}
