/*
 * Value object with five final fields: an orbit, a list of live rooms, an optional user, a
 * verified-bypass flag and an optional current room id. equals and hashCode both cover all five
 * fields, so two items built from equal data compare equal and hash alike.
 */
package app.orbit;

import io.lordarel.disco.data.models.domain.OrbitDomain;
import io.lordarel.disco.data.models.domain.RoomDomain;
import io.lordarel.disco.data.models.domain.UserDomain;

import java.util.List;

import hashing.Hashes;
import kotlin.jvm.internal.Intrinsics;

public final class GaltaZaViewItem {
    public final OrbitDomain orbit;
    public final List<RoomDomain.LiveRoom> rooms;
    public final UserDomain user;
    public final boolean verifiedBypassEnabled;
    public final String currentRoomId;

    public GaltaZaViewItem(OrbitDomain orbit, List<RoomDomain.LiveRoom> rooms, UserDomain user, boolean verifiedBypassEnabled, String currentRoomId) {
        // Only orbit and rooms are null-checked; user and currentRoomId may be null, and hashCode
        // and equals both allow for that.
        Intrinsics.checkNotNullParameter(orbit, "orbit");
        Intrinsics.checkNotNullParameter(rooms, "rooms");
        this.orbit = orbit;
        this.rooms = rooms;
        this.user = user;
        this.verifiedBypassEnabled = verifiedBypassEnabled;
        this.currentRoomId = currentRoomId;
    }

    @Override
    public final String toString() {
        return "GaltaZaViewItem(orbit=" + this.orbit + ", rooms=" + this.rooms + ", user=" + this.user + ", verifiedBypassEnabled=" + this.verifiedBypassEnabled + ", currentRoomId=" + this.currentRoomId + ')';
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running result with multiplier 31, and a null field adds 0.
        // The orbit's hash times 31 seeds the result, and rooms are folded in through
        // Hashes.combine with 31 as the multiplier argument.
        int result = this.orbit.hashCode() * 31;
        result = Hashes.combine(this.rooms, result, 31);
        UserDomain user = this.user;
        result = (result + (user == null ? 0 : user.hashCode())) * 31;
        // The boolean adds 1 or 0, so a running value r becomes (r + 1) * 31 when bypass is on and
        // r * 31 when it is off.
        int bypass = this.verifiedBypassEnabled ? 1 : 0;
        result = (result + bypass) * 31;
        String currentRoomId = this.currentRoomId;
        return result + (currentRoomId == null ? 0 : currentRoomId.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GaltaZaViewItem)) {
            return false;
        } else {
            GaltaZaViewItem item = (GaltaZaViewItem) other;
            // Fields are compared in declaration order and the first mismatch returns false.
            // Intrinsics.areEqual treats two nulls as equal, so a null user or room id on both
            // sides matches.
            if (!Intrinsics.areEqual(this.orbit, item.orbit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rooms, item.rooms)) {
                return false;
            } else if (!Intrinsics.areEqual(this.user, item.user)) {
                return false;
            } else if (this.verifiedBypassEnabled != item.verifiedBypassEnabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentRoomId, item.currentRoomId)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
