/*
 * Describes one GraphQL query operation for the Apollo client: the listeners of a room, with an
 * optional room id and skip/limit paging. The three Optional fields are the query's variables, and
 * a() hands them to the shared variables adapter. b() supplies the adapter that turns a response
 * into Data, which holds one Room, which holds a list of Listener entries. Each Listener carries
 * its __typename and the IsFollowingUserDetails fragment. Two query objects compare equal when all
 * three variables match, Absent or Present.
 */
package app.graphql;

import com.apollographql.apollo3.api.Optional;
import app.activity.IsFollowingUserDetails;
import app.graphql.adapter.RoomAdapter;
import app.graphql.adapter.AllListenersInRoomQuery_VariablesAdapter;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AllListenersInRoomQuery implements r4.b0_2<AllListenersInRoomQuery.Data> {
   /**
    * Holds the value for the document's $id variable; the field name differs from the variable
    * name, and toString prints it as id.
    */
   public final Optional<String> roomId;
   public final Optional<Integer> skip;
   public final Optional<Integer> limit;

   public AllListenersInRoomQuery(Optional<String> id, Optional<Integer> skip, Optional<Integer> limit) {
      super();
      this.roomId = id;
      this.skip = skip;
      this.limit = limit;
   }

   /**
    * All three variables start as Optional.Absent, so the query carries no room id, skip or limit.
    */
   public AllListenersInRoomQuery() {
      this(Optional.Absent.INSTANCE, Optional.Absent.INSTANCE, Optional.Absent.INSTANCE);
   }

   @Override
   public void a(v4.f_2 writer, r4.m_2 customScalarAdapters) throws IOException {
      // Variable serialization is delegated to the shared variables adapter
      AllListenersInRoomQuery_VariablesAdapter.INSTANCE.serializeVariables(writer, customScalarAdapters, this);
   }

   /**
    * The Data adapter is built from RoomAdapter.INSTANCE, so the parsed shape must match Data:
    * room first, then listeners.
    */
   @Override
   public r4.a_2<AllListenersInRoomQuery.Data> b() {
      return r4.c_2.c(RoomAdapter.INSTANCE, false);
   }

   /**
    * Both fragments have to be in this one document because IsFollowingUserDetails spreads
    * UserDetails. All three variables are nullable in the document (ID, Int, Int), which is what
    * lets the Kotlin side hold them as Optional.
    */
   @Override
   public java.lang.String c() {
      return "query AllListenersInRoom($id: ID, $skip: Int, $limit: Int) { room(id: $id) { listeners(skip: $skip, limit: $limit) { __typename ...IsFollowingUserDetails } } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment IsFollowingUserDetails on User { __typename ...UserDetails isFollowing }";
   }

   /**
    * Matches the operation name written in the document returned by c().
    */
   @Override
   public java.lang.String name() {
      return "AllListenersInRoom";
   }

   @Override
   public java.lang.String id() {
      return "a336823389bf768f1b551fd06380da2a35fade72989d2a896b8ac2bbc8916898";
   }

   /**
    * The variables are compared in the order id, skip, limit. Two queries built with the no-arg
    * constructor are equal, because each field holds Optional.Absent.INSTANCE.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AllListenersInRoomQuery)) {
         return false;
      } else {
         if (!Intrinsics.areEqual(this.roomId, ((AllListenersInRoomQuery) other).roomId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.skip, ((AllListenersInRoomQuery) other).skip)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.limit, ((AllListenersInRoomQuery) other).limit);
         }
      }
   }

   /**
    * Combines the three Optional hashes with the usual 31 multiplier, in the same order that
    * equals uses. For hashes 1, 2 and 3 the result is (1*31 + 2)*31 + 3 = 1026, and overflow
    * simply wraps.
    */
   @Override
   public int hashCode() {
      return (this.roomId.hashCode() * 31 + this.skip.hashCode()) * 31 + this.limit.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AllListenersInRoomQuery(id=");
      builder.append(this.roomId);
      builder.append(", skip=");
      builder.append(this.skip);
      builder.append(", limit=");
      builder.append(this.limit);
      builder.append(')');
      return builder.toString();
   }

   /**
    * The root of a parsed response. hashCode dereferences room directly, so it needs a non-null
    * room.
    */
   public static final class Data implements r4.y_2.a_2 {
      public final AllListenersInRoomQuery.Room room;

      public Data(AllListenersInRoomQuery.Room room) {
         this.room = room;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Data(room=");
         builder.append(this.room);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public int hashCode() {
         return this.room.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Data)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.room, ((AllListenersInRoomQuery.Data) other).room);
         }
      }
   }

   /**
    * Equality and hashing delegate to the List, so two Rooms match only when their listeners are
    * equal and in the same order.
    */
   public static final class Room {
      public final List<AllListenersInRoomQuery.Listener> listeners;

      public Room(List<AllListenersInRoomQuery.Listener> listeners) {
         this.listeners = listeners;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Room(listeners=");
         builder.append(this.listeners);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public int hashCode() {
         return this.listeners.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Room)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.listeners, ((AllListenersInRoomQuery.Room) other).listeners);
         }
      }
   }

   /**
    * Both fields are dereferenced in hashCode, so each Listener needs a non-null __typename and
    * fragment.
    */
   public static final class Listener {
      public final String __typename;
      public final IsFollowingUserDetails isFollowingUserDetails;

      public Listener(String __typename, IsFollowingUserDetails isFollowingUserDetails) {
         this.__typename = __typename;
         this.isFollowingUserDetails = isFollowingUserDetails;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Listener(__typename=");
         builder.append(this.__typename);
         builder.append(", isFollowingUserDetails=");
         builder.append(this.isFollowingUserDetails);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public int hashCode() {
         // Example: a __typename hash of 10 and a fragment hash of 7 give 10*31 + 7 = 317.
         return this.__typename.hashCode() * 31 + this.isFollowingUserDetails.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Listener)) {
            return false;
         } else if (!Intrinsics.areEqual(this.__typename, ((AllListenersInRoomQuery.Listener) other).__typename)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.isFollowingUserDetails, ((AllListenersInRoomQuery.Listener) other).isFollowingUserDetails);
         }
      }
   }

   /**
    * Builds a new CompiledField named "data" of the Query type on every call; nothing is cached.
    */
   @Override
   public com.apollographql.apollo3.api.CompiledField rootField() {
      return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
   }
}
