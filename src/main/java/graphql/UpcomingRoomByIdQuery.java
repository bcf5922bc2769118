/*
 * Describes a single GraphQL query that fetches one room by id: the query text, its operation name
 * and identifier, the id variable written into the request, and the adapter that reads the reply.
 * The reply is read by RoomWrapperAdapter into GetRoomQuery.GetRoomData, so callers get the same
 * data type as from GetRoomQuery. Two instances are equal when their ids are equal.
 */
package graphql;

import app.graphql.GetRoomQuery;
import app.graphql.adapter.RoomWrapperAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches one room, an upcoming one, by its id. It asks for the same room(id) selection as
 * GetRoomQuery, so its answer is read by GetRoomQuery's adapter into GetRoomQuery.GetRoomData.
 */
public final class UpcomingRoomByIdQuery implements Query<GetRoomQuery.GetRoomData> {
  public final String id;

  public UpcomingRoomByIdQuery(String id) {
    this.id = id;
  }

  @Override
  public String document() {
    // Declares one required variable, $id, and spreads RoomDetails. The type of lifecycleMetadata
    // is chosen by __typename among three metadata types, with speakers capped at 21 and listeners
    // at 20.
    return "query UpcomingRoomById($id: ID!) { room(id: $id) { __typename ...RoomDetails } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment RoomDetails on Room { id createdAt ownerId title subtitle orbit { id name } password prioritized allowChat hasMusic doRecording atCapacity lifecycleState isLiveOnSpotify hostUris artistDetails { name images { width height url } } roomFeatures { isLiveOnSpotify hasOfferingsEnabled contentType } lifecycleMetadata { __typename ... on UpcomingRoomMetadata { hosts { __typename ...UserDetails } scheduledForSec description isSubscribed } ... on WarmupLobbyMetadata { speakers(limit: 21) { __typename ...UserDetails } warmupAt } ... on LiveRoomMetadata { speakers(limit: 21) { __typename ...UserDetails } listeners(limit: 20) { __typename ...UserDetails } listenerCount totalUserCount guestCount startedAt } } }";
  }

  @Override
  public String name() {
    // Must match the operation name written in document().
    return "UpcomingRoomById";
  }

  @Override
  public String id() {
    return "aac9597bdaafefd79f286949b2e6ecc8a616fcfe870a86deab5cbb8b9f89f538";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Writes only the name and value, with no beginObject here, so the caller opens and closes the
    // enclosing object. The name "id" matches the $id variable in the document.
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.id);
  }

  @Override
  public Adapter<GetRoomQuery.GetRoomData> adapter() {
    // The false flag makes the object adapter read the reply without buffering it first.
    return new ObjectAdapter<>(RoomWrapperAdapter.INSTANCE, false);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof UpcomingRoomByIdQuery)) return false;
    return Intrinsics.areEqual(this.id, ((UpcomingRoomByIdQuery) other).id);
  }

  @Override
  public int hashCode() {
    // Built from id alone, in line with equals, which compares only id.
    return this.id.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("UpcomingRoomByIdQuery(id=").append(this.id).append(')').toString();
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
  }
}
