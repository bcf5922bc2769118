/*
 * Describes the GetRoom GraphQL operation, which fetches one room by an optional ID and expands it
 * through the RoomDetails fragment. a() writes the ID only when it is present, under the key id
 * that c() declares as $id. b() hands parsing to RoomWrapperAdapter. The result nests as
 * GetRoomData, which holds a GetRoomRoom pairing the __typename with RoomDetails.
 */
package app.graphql;

import com.apollographql.apollo3.api.Optional;
import app.activity.RoomDetails;
import app.graphql.adapter.RoomWrapperAdapter;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class GetRoomQuery implements r4.b0_2<GetRoomQuery.GetRoomData> {
    /**
     * Written as the variable id, not roomId; toString also labels it id.
     */
    public final Optional<String> roomId;

    public static final class GetRoomData implements r4.y_2.a_2 {
        public final GetRoomRoom room;

        public GetRoomData(GetRoomRoom getRoomRoom) {
            this.room = getRoomRoom;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Data(room=");
            sb.append(this.room);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetRoomData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.room, ((GetRoomData) obj).room)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Requires a non-null room: this line throws on null, while equals compares room with
            // the null-tolerant areEqual.
            return this.room.hashCode();
        }
    }

    public static final class GetRoomRoom {
        public final String typename;
        public final RoomDetails roomDetails;

        /**
         * Arguments come in the order typename, then details.
         */
        public GetRoomRoom(String str, RoomDetails roomDetails2) {
            this.typename = str;
            this.roomDetails = roomDetails2;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Room(__typename=");
            sb.append(this.typename);
            sb.append(", roomDetails=");
            sb.append(this.roomDetails);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetRoomRoom)) {
                return false;
            }
            GetRoomRoom getRoomRoom = (GetRoomRoom) obj;
            if (!Intrinsics.areEqual(this.typename, getRoomRoom.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomDetails, getRoomRoom.roomDetails)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Typename weighted by 31 plus the details hash, over the same two fields equals
            // checks; hashes of 3 and 4 give 3*31+4 = 97.
            int hashCode = this.typename.hashCode() * 31;
            return this.roomDetails.hashCode() + hashCode;
        }
    }

    public GetRoomQuery(Optional<String> optional) {
        this.roomId = optional;
    }

    @Override
    public final r4.a_2<GetRoomData> b() {
        // RoomWrapperAdapter is passed to r4.c_2.c with false, as in the other queries here, and
        // must yield GetRoomData.
        return r4.c_2.c(RoomWrapperAdapter.INSTANCE, false);
    }

    @Override
    public final String c() {
        // RoomDetails spreads UserDetails inside its lifecycleMetadata branches, so both fragment
        // definitions must stay in this string.
        return "query GetRoom($id: ID) { room(id: $id) { __typename ...RoomDetails } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment RoomDetails on Room { id createdAt ownerId title subtitle orbit { id name } password prioritized allowChat hasMusic doRecording atCapacity lifecycleState isLiveOnSpotify hostUris artistDetails { name images { width height url } } roomFeatures { isLiveOnSpotify hasOfferingsEnabled contentType } lifecycleMetadata { __typename ... on UpcomingRoomMetadata { hosts { __typename ...UserDetails } scheduledForSec description isSubscribed } ... on WarmupLobbyMetadata { speakers(limit: 21) { __typename ...UserDetails } warmupAt } ... on LiveRoomMetadata { speakers(limit: 21) { __typename ...UserDetails } listeners(limit: 20) { __typename ...UserDetails } listenerCount totalUserCount guestCount startedAt } } }";
    }

    @Override
    public final String name() {
        // Equals the operation name declared in c().
        return "GetRoom";
    }

    public GetRoomQuery() {
        Optional.Absent absent = Optional.Absent.INSTANCE;
        // With Absent, a() skips the id key, so room(id:) receives no value.
        this.roomId = absent;
    }

    @Override
    public final String id() {
        return "1730a77974bf3fc78d239b169db541b0bc693fd3d7188933e7699c7dfbbbc0dd";
    }

    @Override
    public final void a(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Optional<String> optional = this.roomId;
        if (optional instanceof Optional.Present) {
            jsonWriter.X0("id");
            // Only a Present value reaches this call; r4.c_2.f is the adapter used for the string
            // ID.
            r4.c_2.d(r4.c_2.f).d(jsonWriter, customScalarAdapters, (Optional.Present) optional);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetRoomQuery(id=");
        sb.append(this.roomId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetRoomQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomId, ((GetRoomQuery) obj).roomId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the only field that equals compares, which keeps the hash consistent with equals.
        return this.roomId.hashCode();
    }

    @Override
    public com.apollographql.apollo3.api.CompiledField rootField() {
        // Response root is field "data" on type "Query", the same as in the sibling query classes.
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }
}
