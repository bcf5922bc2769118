/*
 * Describes the LiveRooms GraphQL query for the Apollo client, which pages through rooms of type
 * "live" using an optional start index and count. a() writes only the variables that hold a value.
 * The response is parsed through RoomsHolderAdapter into Data, which holds a list of Room entries,
 * each carrying its __typename and the RoomDetails fragment. Query objects compare by their two
 * Optional variables.
 */
package app.graphql;

import com.apollographql.apollo3.api.Optional;
import app.activity.RoomDetails;
import app.graphql.adapter.RoomsHolderAdapter;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LiveRoomsQuery implements r4.b0_2<LiveRoomsQuery.Data> {
   /**
    * In the document, startingIndex feeds the rooms offset argument and quantity feeds limit; the
    * room type is fixed to "live" inside the document rather than passed as a variable.
    */
   public final Optional<Integer> startingIndex;
   public final Optional<Integer> quantity;

   public LiveRoomsQuery(Optional<Integer> startingIndex, Optional<Integer> quantity) {
      super();
      this.startingIndex = startingIndex;
      this.quantity = quantity;
   }

   /**
    * With both variables Absent, a() writes nothing, so the request sends neither offset nor limit
    * values.
    */
   public LiveRoomsQuery() {
      this(Optional.Absent.INSTANCE, Optional.Absent.INSTANCE);
   }

   @Override
   public void a(v4.f_2 writer, r4.m_2 customScalarAdapters) throws IOException {
      // Only variables that were given a value are written
      if (this.startingIndex instanceof Optional.Present) {
         writer.X0("startingIndex");
         r4.c_2.d(r4.c_2.g).d(writer, customScalarAdapters, (Optional.Present) this.startingIndex);
      }
      // This check is independent of the first one, so either variable can be sent alone. For
      // example, quantity Present(10) with startingIndex Absent writes only quantity.
      if (this.quantity instanceof Optional.Present) {
         writer.X0("quantity");
         r4.c_2.d(r4.c_2.g).d(writer, customScalarAdapters, (Optional.Present) this.quantity);
      }
   }

   @Override
   public r4.a_2<LiveRoomsQuery.Data> b() {
      return r4.c_2.c(RoomsHolderAdapter.INSTANCE, false);
   }

   /**
    * UserDetails is defined because RoomDetails spreads it inside lifecycleMetadata. The speakers
    * limit of 21 and the listeners limit of 20 are fixed in the fragment text, not taken from
    * variables. Which inline branch of lifecycleMetadata gets filled depends on the __typename the
    * server returns: UpcomingRoomMetadata, WarmupLobbyMetadata or LiveRoomMetadata.
    */
   @Override
   public java.lang.String c() {
      return "query LiveRooms($startingIndex: Int, $quantity: Int) { rooms(limit: $quantity, offset: $startingIndex, type: \"live\") { __typename ...RoomDetails } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment RoomDetails on Room { id createdAt ownerId title subtitle orbit { id name } password prioritized allowChat hasMusic doRecording atCapacity lifecycleState isLiveOnSpotify hostUris artistDetails { name images { width height url } } roomFeatures { isLiveOnSpotify hasOfferingsEnabled contentType } lifecycleMetadata { __typename ... on UpcomingRoomMetadata { hosts { __typename ...UserDetails } scheduledForSec description isSubscribed } ... on WarmupLobbyMetadata { speakers(limit: 21) { __typename ...UserDetails } warmupAt } ... on LiveRoomMetadata { speakers(limit: 21) { __typename ...UserDetails } listeners(limit: 20) { __typename ...UserDetails } listenerCount totalUserCount guestCount startedAt } } }";
   }

   @Override
   public java.lang.String name() {
      return "LiveRooms";
   }

   @Override
   public java.lang.String id() {
      return "6fba6657fc8f3dbd7a3c037e3f238b93a3f792f15891cb58a0d3512978fed744";
   }

   /**
    * Queries are equal when both startingIndex and quantity match. Absent and Present(0) differ,
    * so a query that asks for offset 0 is not equal to one that leaves offset out.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LiveRoomsQuery)) {
         return false;
      } else {
         if (!Intrinsics.areEqual(this.startingIndex, ((LiveRoomsQuery) other).startingIndex)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.quantity, ((LiveRoomsQuery) other).quantity);
         }
      }
   }

   /**
    * Example: Optional hashes of 4 and 5 give 4*31 + 5 = 129.
    */
   @Override
   public int hashCode() {
      return this.startingIndex.hashCode() * 31 + this.quantity.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LiveRoomsQuery(startingIndex=");
      builder.append(this.startingIndex);
      builder.append(", quantity=");
      builder.append(this.quantity);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Holds the rooms in the order the list was built; equality and hashing depend on that order.
    */
   public static final class Data implements r4.y_2.a_2 {
      public final List<LiveRoomsQuery.Room> rooms;

      public Data(List<LiveRoomsQuery.Room> rooms) {
         this.rooms = rooms;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Data(rooms=");
         builder.append(this.rooms);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public int hashCode() {
         return this.rooms.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Data)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.rooms, ((LiveRoomsQuery.Data) other).rooms);
         }
      }
   }

   /**
    * hashCode needs a non-null __typename and roomDetails; equals compares __typename first, then
    * the fragment.
    */
   public static final class Room {
      public final String __typename;
      public final RoomDetails roomDetails;

      public Room(String __typename, RoomDetails roomDetails) {
         this.__typename = __typename;
         this.roomDetails = roomDetails;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Room(__typename=");
         builder.append(this.__typename);
         builder.append(", roomDetails=");
         builder.append(this.roomDetails);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public int hashCode() {
         return this.__typename.hashCode() * 31 + this.roomDetails.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Room)) {
            return false;
         } else if (!Intrinsics.areEqual(this.__typename, ((LiveRoomsQuery.Room) other).__typename)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.roomDetails, ((LiveRoomsQuery.Room) other).roomDetails);
         }
      }
   }

   /**
    * Returns a new "data" field of the Query type on every call.
    */
   @Override
   public com.apollographql.apollo3.api.CompiledField rootField() {
      return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
   }
}
