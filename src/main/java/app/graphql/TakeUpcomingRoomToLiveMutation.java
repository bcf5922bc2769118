/*
 * Describes one GraphQL mutation for the Apollo runtime. document() holds the text sent to the
 * server, and serializeVariables writes the single input variable. adapter() turns the response's
 * data object into a TakeUpcomingRoomToLiveData that wraps one UpcomingToLive, which pairs the
 * returned __typename with the RoomDetails fragment. All fields are final, and equality and
 * hashing of the operation rest on input alone, so two instances built from equal inputs compare
 * equal.
 */
package app.graphql;

import app.activity.RoomDetails;
import app.graphql.adapter.UpcomingToLiveAdapter;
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
 * Takes a scheduled room live at once, skipping warm-up. The answer is the room as it now is.
 */
public final class TakeUpcomingRoomToLiveMutation implements Mutation<TakeUpcomingRoomToLiveMutation.TakeUpcomingRoomToLiveData> {
  /**
   * The only variable of the operation; equals, hashCode and toString depend on it alone. It must
   * be non-null, because hashCode calls input.hashCode() directly, while equals goes through
   * Intrinsics.areEqual, which accepts nulls.
   */
  public final ToWarmupInput input;

  public TakeUpcomingRoomToLiveMutation(ToWarmupInput input) {
    this.input = input;
  }

  @Override
  public String document() {
    // RoomDetails spreads UserDetails, so both fragments travel in the same string as the
    // operation. The same fragment text appears as a separate literal in
    // TakeWarmupRoomLiveMutation, so editing one copy leaves the other unchanged. Inside
    // lifecycleMetadata, only the three listed types get fields beyond __typename.
    return "mutation takeUpcomingRoomToLive($input: ToWarmupInput!) { upcomingToLive(input: $input) { __typename ...RoomDetails } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment RoomDetails on Room { id createdAt ownerId title subtitle orbit { id name } password prioritized allowChat hasMusic doRecording atCapacity lifecycleState isLiveOnSpotify hostUris artistDetails { name images { width height url } } roomFeatures { isLiveOnSpotify hasOfferingsEnabled contentType } lifecycleMetadata { __typename ... on UpcomingRoomMetadata { hosts { __typename ...UserDetails } scheduledForSec description isSubscribed } ... on WarmupLobbyMetadata { speakers(limit: 21) { __typename ...UserDetails } warmupAt } ... on LiveRoomMetadata { speakers(limit: 21) { __typename ...UserDetails } listeners(limit: 20) { __typename ...UserDetails } listenerCount totalUserCount guestCount startedAt } } }";
  }

  @Override
  public String name() {
    return "takeUpcomingRoomToLive";
  }

  @Override
  public String id() {
    // A fixed string that Apollo can send to name this operation; it is not computed from
    // document() at run time.
    return "18609b62456e579e44a4fe3dead3cfa0c0c499522684feaf11b1f8346a87f6b0";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // The key matches $input in document(); the JsonWriter takes the name before its value.
    writer.name("input");
    // ToWarmupInput!: always written, as one object; its optional fields only when Present.
    new ObjectAdapter<>(UpcomingRecordingAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, this.input);
  }

  @Override
  public Adapter<TakeUpcomingRoomToLiveData> adapter() {
    // Builds a new wrapper on every call and hands the parsing of data to UpcomingToLiveAdapter.
    return new ObjectAdapter<>(UpcomingToLiveAdapter.INSTANCE, false);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TakeUpcomingRoomToLiveMutation)) return false;
    return Intrinsics.areEqual(this.input, ((TakeUpcomingRoomToLiveMutation) other).input);
  }

  @Override
  public int hashCode() {
    return this.input.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("TakeUpcomingRoomToLiveMutation(input=").append(this.input).append(')').toString();
  }

  public static final class TakeUpcomingRoomToLiveData implements Mutation.Data {
    public final UpcomingToLive upcomingToLive;

    public TakeUpcomingRoomToLiveData(UpcomingToLive upcomingToLive) {
      this.upcomingToLive = upcomingToLive;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TakeUpcomingRoomToLiveData)) return false;
      return Intrinsics.areEqual(this.upcomingToLive, ((TakeUpcomingRoomToLiveData) other).upcomingToLive);
    }

    @Override
    public int hashCode() {
      // Throws NullPointerException when upcomingToLive is null, so a built instance needs a
      // non-null value here to be hashed.
      return this.upcomingToLive.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder("TakeUpcomingRoomToLiveData(upcomingToLive=").append(this.upcomingToLive).append(')').toString();
    }
  }

  /**
   * The room as the RoomDetails fragment reads it. __typename and roomDetails must be non-null.
   */
  public static final class UpcomingToLive {
    public final String typename;

    public final RoomDetails roomDetails;

    public UpcomingToLive(String typename, RoomDetails roomDetails) {
      this.typename = typename;
      this.roomDetails = roomDetails;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof UpcomingToLive)) return false;
      UpcomingToLive that = (UpcomingToLive) other;
      return Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.roomDetails, that.roomDetails);
    }

    @Override
    public int hashCode() {
      // Combines the two hashes as 31*a+b with int wrap-around. For example, hashes 1 and 2 give
      // 33, while swapped they give 63, so field order matters.
      return this.typename.hashCode() * 31 + this.roomDetails.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder("UpcomingToLive(__typename=").append(this.typename).append(", roomDetails=").append(this.roomDetails).append(')').toString();
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // The root field carries only the name data and the Mutation type, with no selections attached
    // to it here.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()).build();
  }
}
