/*
 * Apollo query that fetches one page of an orbit's rooms, with each room parsed into the
 * RoomDetails fragment. The three variables are Optional values checked non-null at construction,
 * and Optional.Absent marks a variable as not given. RoomsInOrbitVariablesAdapter writes the
 * variables, and OrbitAdapter parses the reply into Data, then Orbit, then a list of Room. Every
 * type here compares and hashes all of its fields.
 */
package app.graphql;

import app.graphql.adapter.OrbitAdapter;
import android.support.v4.media.b_2;
import app.activity.RoomDetails;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import u0.StringBuilderOutline;
import com.apollographql.apollo3.api.json.JsonWriter;
import variables.RoomsInOrbitVariablesAdapter;

public final class RoomsInOrbitQuery implements Query<RoomsInOrbitQuery.Data> {
    public final Optional<String> orbitId;
    /**
     * Bound to the rooms limit argument, while startingIndex goes to offset: quantity 20 with
     * startingIndex 40 asks for 20 rooms after skipping 40.
     */
    public final Optional<Integer> quantity;
    public final Optional<Integer> startingIndex;

    /**
     * The parameter order is orbitId, startingIndex, quantity, which differs from the field
     * declaration order, so positional callers must follow the constructor. Each argument is
     * checked in turn and throws on null before any field is set.
     */
    public RoomsInOrbitQuery(Optional<String> orbitId, Optional<Integer> startingIndex, Optional<Integer> quantity) {
        Intrinsics.checkNotNullParameter(orbitId, "orbitId");
        Intrinsics.checkNotNullParameter(startingIndex, "startingIndex");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        this.orbitId = orbitId;
        this.startingIndex = startingIndex;
        this.quantity = quantity;
    }

    @Override
    public String document() {
        // Requests the orbit's rooms with limit and offset bound to quantity and startingIndex,
        // and includes the RoomDetails and UserDetails fragments it spreads. Selections changed
        // here must stay in step with OrbitAdapter and the Room and RoomDetails types.
        return "query RoomsInOrbit($orbitId: ID, $startingIndex: Int, $quantity: Int) { orbit(id: $orbitId) { rooms(limit: $quantity, offset: $startingIndex) { __typename ...RoomDetails } } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment RoomDetails on Room { id createdAt ownerId title subtitle orbit { id name } password prioritized allowChat hasMusic doRecording atCapacity lifecycleState isLiveOnSpotify hostUris artistDetails { name images { width height url } } roomFeatures { isLiveOnSpotify hasOfferingsEnabled contentType } lifecycleMetadata { __typename ... on UpcomingRoomMetadata { hosts { __typename ...UserDetails } scheduledForSec description isSubscribed } ... on WarmupLobbyMetadata { speakers(limit: 21) { __typename ...UserDetails } warmupAt } ... on LiveRoomMetadata { speakers(limit: 21) { __typename ...UserDetails } listeners(limit: 20) { __typename ...UserDetails } listenerCount totalUserCount guestCount startedAt } } }";
    }

    @Override
    public String id() {
        return "05050bbbbd38d4e2850e2b3473037b16a525b14cbcf2af507a4f52a2fcaae33e";
    }

    @Override
    public String name() {
        return "RoomsInOrbit";
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Variable writing is delegated to RoomsInOrbitVariablesAdapter, which receives this query
        // so it can read its Optional fields.
        RoomsInOrbitVariablesAdapter.INSTANCE.serializeVariables(jsonWriter, customScalarAdapters, this);
    }

    @Override
    public Adapter<Data> adapter() {
        // OrbitAdapter parses the response JSON into Data.
        return ApolloUtils.wrap(OrbitAdapter.INSTANCE, false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomsInOrbitQuery)) {
            return false;
        }
        RoomsInOrbitQuery roomsInOrbitQuery = (RoomsInOrbitQuery) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the Optional
        // values' own equals.
        if (!Intrinsics.areEqual(this.orbitId, roomsInOrbitQuery.orbitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startingIndex, roomsInOrbitQuery.startingIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, roomsInOrbitQuery.quantity)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the hashes as (orbitId*31 + startingIndex)*31 + quantity, in the same order
        // equals checks them; hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return this.quantity.hashCode() + ((this.startingIndex.hashCode() + (this.orbitId.hashCode() * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = b_2.a("RoomsInOrbitQuery(orbitId=");
        builder.append(this.orbitId);
        builder.append(", startingIndex=");
        builder.append(this.startingIndex);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The no-argument form leaves all three variables as Optional.Absent.
     */
    public RoomsInOrbitQuery() {
        this(Optional.Absent.INSTANCE, Optional.Absent.INSTANCE, Optional.Absent.INSTANCE);
    }

    /**
     * Holds the page of rooms; rooms must be non-null, because hashCode dereferences it.
     */
    public static final class Orbit {
        public final List<Room> rooms;

        public Orbit(List<Room> rooms) {
            this.rooms = rooms;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Orbit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rooms, ((Orbit) obj).rooms)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.rooms.hashCode();
        }

        public String toString() {
            return StringBuilderOutline.appendAndClose(b_2.a("Orbit(rooms="), this.rooms, ')');
        }
    }

    /**
     * One room entry: the GraphQL __typename plus the RoomDetails fragment data, both of which
     * must be non-null for hashCode.
     */
    public static final class Room {
        public final String __typename;
        public final RoomDetails roomDetails;

        public Room(String typename, RoomDetails roomDetails) {
            this.__typename = typename;
            this.roomDetails = roomDetails;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Room)) {
                return false;
            }
            Room room = (Room) obj;
            if (!Intrinsics.areEqual(this.__typename, room.__typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomDetails, room.roomDetails)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.roomDetails.hashCode() + (this.__typename.hashCode() * 31);
        }

        public String toString() {
            StringBuilder builder = b_2.a("Room(__typename=");
            builder.append(this.__typename);
            builder.append(", roomDetails=");
            builder.append(this.roomDetails);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Root of the response; orbit must be non-null here, since hashCode calls orbit.hashCode
     * without a null check.
     */
    public static final class Data implements Query.Data {
        public final Orbit orbit;

        public Data(Orbit orbit) {
            this.orbit = orbit;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orbit, ((Data) obj).orbit)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.orbit.hashCode();
        }

        public String toString() {
            StringBuilder builder = b_2.a("Data(orbit=");
            builder.append(this.orbit);
            builder.append(')');
            return builder.toString();
        }
    }

    @Override
    public com.apollographql.apollo3.api.CompiledField rootField() {
        // Describes the response root as a field named data of object type Query.
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }
}
