/*
 * Defines the takeScheduleRoomToWarmup Apollo mutation. Its one variable is a ToWarmupInput
 * object, written through UpcomingRecordingAdapter. GoWarmupAdapter decodes the server's goWarmup
 * result into TakeScheduleRoomToWarmupData, whose GoWarmup carries the RoomDetails fragment.
 * equals, hashCode and toString all delegate to the input, so equality of two mutations comes down
 * to ToWarmupInput's own equals.
 */
package app.graphql;

import app.activity.RoomDetails;
import app.graphql.adapter.GoWarmupAdapter;
import app.music.ToWarmupInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import graphql.adapters.UpcomingRecordingAdapter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a scheduled room for its hosts to warm up before it goes live. The answer is the room as
 * it now is.
 */
public final class TakeScheduleRoomToWarmupMutation implements Mutation<TakeScheduleRoomToWarmupMutation.TakeScheduleRoomToWarmupData> {
  /**
   * This must be non-null, because hashCode dereferences it.
   */
  public final ToWarmupInput input;

  public TakeScheduleRoomToWarmupMutation(ToWarmupInput input) {
    this.input = input;
  }

  @Override
  public String document() {
    // The RoomDetails and UserDetails fragment text is the same as in MyRoomsQuery, and both
    // decode into the same RoomDetails type, so keep the two texts alike when the fragment
    // changes. UserDetails must stay in the document because RoomDetails spreads it.
    return "mutation takeScheduleRoomToWarmup($input: ToWarmupInput!) { goWarmup(input: $input) { __typename ...RoomDetails } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment RoomDetails on Room { id createdAt ownerId title subtitle orbit { id name } password prioritized allowChat hasMusic doRecording atCapacity lifecycleState isLiveOnSpotify hostUris artistDetails { name images { width height url } } roomFeatures { isLiveOnSpotify hasOfferingsEnabled contentType } lifecycleMetadata { __typename ... on UpcomingRoomMetadata { hosts { __typename ...UserDetails } scheduledForSec description isSubscribed } ... on WarmupLobbyMetadata { speakers(limit: 21) { __typename ...UserDetails } warmupAt } ... on LiveRoomMetadata { speakers(limit: 21) { __typename ...UserDetails } listeners(limit: 20) { __typename ...UserDetails } listenerCount totalUserCount guestCount startedAt } } }";
  }

  @Override
  public String name() {
    return "takeScheduleRoomToWarmup";
  }

  @Override
  public String id() {
    return "ffe70230f08d44806047c6b03f7935e35079fa3457f6c780a2258e5d7dd2163b";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // The name is written first, and JsonWriter pairs the next value it writes with that name.
    writer.name("input");
    // ToWarmupInput!: always written, as one object; its optional fields only when Present.
    new ObjectAdapter<>(UpcomingRecordingAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, this.input);
  }

  @Override
  public Adapter<TakeScheduleRoomToWarmupData> adapter() {
    // The false flag turns buffering off, so GoWarmupAdapter reads the result straight from the
    // stream.
    return new ObjectAdapter<>(GoWarmupAdapter.INSTANCE, false);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TakeScheduleRoomToWarmupMutation)) return false;
    // The result depends on ToWarmupInput's equals, because areEqual calls it after checking for
    // null.
    return Intrinsics.areEqual(this.input, ((TakeScheduleRoomToWarmupMutation) other).input);
  }

  @Override
  public int hashCode() {
    return this.input.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("TakeScheduleRoomToWarmupMutation(input=").append(this.input).append(')').toString();
  }

  public static final class TakeScheduleRoomToWarmupData implements Mutation.Data {
    /**
     * This must be non-null, because hashCode dereferences it.
     */
    public final GoWarmup goWarmup;

    public TakeScheduleRoomToWarmupData(GoWarmup goWarmup) {
      this.goWarmup = goWarmup;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TakeScheduleRoomToWarmupData)) return false;
      return Intrinsics.areEqual(this.goWarmup, ((TakeScheduleRoomToWarmupData) other).goWarmup);
    }

    @Override
    public int hashCode() {
      return this.goWarmup.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder("TakeScheduleRoomToWarmupData(goWarmup=").append(this.goWarmup).append(')').toString();
    }
  }

  /**
   * The room as the RoomDetails fragment reads it. __typename and roomDetails must be non-null.
   */
  public static final class GoWarmup {
    /**
     * This holds the response's __typename, and toString prints it under that label.
     */
    public final String typename;

    /**
     * These are the room's fields as the RoomDetails fragment reads them after the change to
     * warmup.
     */
    public final RoomDetails roomDetails;

    public GoWarmup(String typename, RoomDetails roomDetails) {
      this.typename = typename;
      this.roomDetails = roomDetails;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof GoWarmup)) return false;
      GoWarmup that = (GoWarmup) other;
      return Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.roomDetails, that.roomDetails);
    }

    @Override
    public int hashCode() {
      // Both fields must be non-null. The result combines them as typename hash * 31 + roomDetails
      // hash.
      return this.typename.hashCode() * 31 + this.roomDetails.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder("GoWarmup(__typename=").append(this.typename).append(", roomDetails=").append(this.roomDetails).append(')').toString();
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // The compiled root is the data field typed as Mutation.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()).build();
  }
}
