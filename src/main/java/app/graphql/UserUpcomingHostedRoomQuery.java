/*
 * Describes a GraphQL query for the Apollo client that fetches a user's next upcoming hosted room,
 * with the user id as an optional variable. a() writes userId only when it holds a value. b()
 * supplies UserQueryAdapter to parse the response into Data, which holds a User, whose
 * nextUpcomingRoom may be null. When present, that room carries its __typename and the RoomDetails
 * fragment. Query objects compare by their single Optional variable.
 */
package app.graphql;

import com.apollographql.apollo3.api.Optional;
import app.activity.RoomDetails;
import app.graphql.adapter.UserQueryAdapter;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class UserUpcomingHostedRoomQuery implements r4.b0_2<UserUpcomingHostedRoomQuery.Data> {
   /**
    * Feeds the document's nullable $userId variable of type ID; leaving it Absent means the
    * variable is not written at all.
    */
   public final Optional<String> userId;

   public UserUpcomingHostedRoomQuery(Optional<String> userId) {
      super();
      this.userId = userId;
   }

   /**
    * Starts with userId Absent, so a() writes nothing for this query.
    */
   public UserUpcomingHostedRoomQuery() {
      this(Optional.Absent.INSTANCE);
   }

   @Override
   public void a(v4.f_2 writer, r4.m_2 customScalarAdapters) throws IOException {
      // The variable is only written when it was given a value
      if (this.userId instanceof Optional.Present) {
         writer.X0("userId");
         r4.c_2.d(r4.c_2.f).d(writer, customScalarAdapters, (Optional.Present) this.userId);
      }
   }

   /**
    * The parsed result must take the shape Data, then User, then an optional NextUpcomingRoom.
    */
   @Override
   public r4.a_2<UserUpcomingHostedRoomQuery.Data> b() {
      return r4.c_2.c(UserQueryAdapter.INSTANCE, false);
   }

   /**
    * This RoomDetails fragment text is the same as the one in LiveRoomsQuery.c(), and both parse
    * into the same RoomDetails type. A change to the fragment has to be made in both strings to
    * keep the two in step.
    */
   @Override
   public java.lang.String c() {
      return "query UserUpcomingHostedRoom($userId: ID) { user(id: $userId) { nextUpcomingRoom { __typename ...RoomDetails } } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment RoomDetails on Room { id createdAt ownerId title subtitle orbit { id name } password prioritized allowChat hasMusic doRecording atCapacity lifecycleState isLiveOnSpotify hostUris artistDetails { name images { width height url } } roomFeatures { isLiveOnSpotify hasOfferingsEnabled contentType } lifecycleMetadata { __typename ... on UpcomingRoomMetadata { hosts { __typename ...UserDetails } scheduledForSec description isSubscribed } ... on WarmupLobbyMetadata { speakers(limit: 21) { __typename ...UserDetails } warmupAt } ... on LiveRoomMetadata { speakers(limit: 21) { __typename ...UserDetails } listeners(limit: 20) { __typename ...UserDetails } listenerCount totalUserCount guestCount startedAt } } }";
   }

   @Override
   public java.lang.String name() {
      return "UserUpcomingHostedRoom";
   }

   @Override
   public java.lang.String id() {
      return "ad36e947dd4a3f1df3f0b858a4ac843440c988ef1efd0e0b25ee68a324f263de";
   }

   /**
    * Only userId is compared, so two no-arg queries are equal because both hold
    * Optional.Absent.INSTANCE.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserUpcomingHostedRoomQuery)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.userId, ((UserUpcomingHostedRoomQuery) other).userId);
      }
   }

   /**
    * Uses the Optional's hash directly, with no 31 multiplier, because there is only one field.
    */
   @Override
   public int hashCode() {
      return this.userId.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UserUpcomingHostedRoomQuery(userId=");
      builder.append(this.userId);
      builder.append(')');
      return builder.toString();
   }

   /**
    * hashCode dereferences user, so Data needs a non-null User.
    */
   public static final class Data implements r4.y_2.a_2 {
      public final UserUpcomingHostedRoomQuery.User user;

      public Data(UserUpcomingHostedRoomQuery.User user) {
         this.user = user;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Data(user=");
         builder.append(this.user);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public int hashCode() {
         return this.user.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Data)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.user, ((UserUpcomingHostedRoomQuery.Data) other).user);
         }
      }
   }

   /**
    * Both fields must be non-null for hashCode; equals checks __typename before the fragment.
    */
   public static final class NextUpcomingRoom {
      public final String __typename;
      public final RoomDetails roomDetails;

      public NextUpcomingRoom(String __typename, RoomDetails roomDetails) {
         this.__typename = __typename;
         this.roomDetails = roomDetails;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("NextUpcomingRoom(__typename=");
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
         } else if (!(other instanceof NextUpcomingRoom)) {
            return false;
         } else if (!Intrinsics.areEqual(this.__typename, ((UserUpcomingHostedRoomQuery.NextUpcomingRoom) other).__typename)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.roomDetails, ((UserUpcomingHostedRoomQuery.NextUpcomingRoom) other).roomDetails);
         }
      }
   }

   /**
    * nextUpcomingRoom is null when the response has no upcoming room for the user; hashCode and
    * equals both accept that.
    */
   public static final class User {
      public final UserUpcomingHostedRoomQuery.NextUpcomingRoom nextUpcomingRoom;

      public User(UserUpcomingHostedRoomQuery.NextUpcomingRoom nextUpcomingRoom) {
         this.nextUpcomingRoom = nextUpcomingRoom;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("User(nextUpcomingRoom=");
         builder.append(this.nextUpcomingRoom);
         builder.append(')');
         return builder.toString();
      }

      /**
       * A null room hashes to 0, so a User with no upcoming room always has hash 0.
       */
      @Override
      public int hashCode() {
         UserUpcomingHostedRoomQuery.NextUpcomingRoom room = this.nextUpcomingRoom;
         return room == null ? 0 : room.hashCode();
      }

      /**
       * Two Users that both have no upcoming room are equal, because Intrinsics.areEqual treats a
       * pair of nulls as equal.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof User)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.nextUpcomingRoom, ((UserUpcomingHostedRoomQuery.User) other).nextUpcomingRoom);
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
