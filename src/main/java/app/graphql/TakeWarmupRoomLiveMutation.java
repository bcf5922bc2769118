/*
 * Describes the mutation that calls goLive on a room given by its id. document() carries the
 * operation together with both fragments, serializeVariables writes roomId as a plain JSON string,
 * and adapter() reads the answer into a TakeWarmupRoomLiveData holding one GoLive. That GoLive
 * pairs the returned __typename with RoomDetails. Equality and hashing of the operation rest on
 * roomId alone.
 */
package app.graphql;

import app.activity.RoomDetails;
import app.graphql.adapter.GoLiveAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes a room that is warming up live. The answer is the room as it now is.
 */
public final class TakeWarmupRoomLiveMutation implements Mutation<TakeWarmupRoomLiveMutation.TakeWarmupRoomLiveData> {
  /**
   * Sent as the ID! variable; it must be non-null, since hashCode dereferences it, while equals
   * accepts null through Intrinsics.areEqual.
   */
  public final String roomId;

  public TakeWarmupRoomLiveMutation(String roomId) {
    this.roomId = roomId;
  }

  @Override
  public String document() {
    // Same RoomDetails and UserDetails text as TakeUpcomingRoomToLiveMutation, kept as a separate
    // literal, so a change to the fragment has to be made in both strings to keep them alike.
    return "mutation takeWarmupRoomLive($roomId: ID!) { goLive(roomId: $roomId) { __typename ...RoomDetails } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment RoomDetails on Room { id createdAt ownerId title subtitle orbit { id name } password prioritized allowChat hasMusic doRecording atCapacity lifecycleState isLiveOnSpotify hostUris artistDetails { name images { width height url } } roomFeatures { isLiveOnSpotify hasOfferingsEnabled contentType } lifecycleMetadata { __typename ... on UpcomingRoomMetadata { hosts { __typename ...UserDetails } scheduledForSec description isSubscribed } ... on WarmupLobbyMetadata { speakers(limit: 21) { __typename ...UserDetails } warmupAt } ... on LiveRoomMetadata { speakers(limit: 21) { __typename ...UserDetails } listeners(limit: 20) { __typename ...UserDetails } listenerCount totalUserCount guestCount startedAt } } }";
  }

  @Override
  public String name() {
    return "takeWarmupRoomLive";
  }

  @Override
  public String id() {
    // A fixed operation id; it is not derived from document() at run time.
    return "346fa6fc6e8b4c4b626393eeb12d6b7277546bfa06bfe6d40b7b32deccedeb9a";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    writer.name("roomId");
    // An ID scalar goes on the wire as a JSON string, so the plain String adapter writes it. The
    // name written just before is the key matching $roomId.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.roomId);
  }

  @Override
  public Adapter<TakeWarmupRoomLiveData> adapter() {
    // Parsing of data is handed to GoLiveAdapter, with a new wrapper built on each call.
    return new ObjectAdapter<>(GoLiveAdapter.INSTANCE, false);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TakeWarmupRoomLiveMutation)) return false;
    return Intrinsics.areEqual(this.roomId, ((TakeWarmupRoomLiveMutation) other).roomId);
  }

  @Override
  public int hashCode() {
    return this.roomId.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("TakeWarmupRoomLiveMutation(roomId=").append(this.roomId).append(')').toString();
  }

  public static final class TakeWarmupRoomLiveData implements Mutation.Data {
    public final GoLive goLive;

    public TakeWarmupRoomLiveData(GoLive goLive) {
      this.goLive = goLive;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TakeWarmupRoomLiveData)) return false;
      return Intrinsics.areEqual(this.goLive, ((TakeWarmupRoomLiveData) other).goLive);
    }

    @Override
    public int hashCode() {
      // Throws NullPointerException when goLive is null.
      return this.goLive.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder("TakeWarmupRoomLiveData(goLive=").append(this.goLive).append(')').toString();
    }
  }

  /**
   * The room as the RoomDetails fragment reads it. __typename and roomDetails must be non-null.
   */
  public static final class GoLive {
    public final String typename;

    public final RoomDetails roomDetails;

    public GoLive(String typename, RoomDetails roomDetails) {
      this.typename = typename;
      this.roomDetails = roomDetails;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof GoLive)) return false;
      GoLive that = (GoLive) other;
      return Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.roomDetails, that.roomDetails);
    }

    @Override
    public int hashCode() {
      // Computes 31*a+b in int arithmetic, wrapping on overflow; for example, hashes 3 and 4 give
      // 97.
      return this.typename.hashCode() * 31 + this.roomDetails.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder("GoLive(__typename=").append(this.typename).append(", roomDetails=").append(this.roomDetails).append(')').toString();
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // Names only data and the Mutation type, with no selections attached here.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()).build();
  }
}
