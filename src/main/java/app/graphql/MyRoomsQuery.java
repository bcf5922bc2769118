/*
 * Defines the MyRooms Apollo query. serializeVariables writes the two paging variables, and the
 * response is decoded through adapter into Data, a list of PersonalRoom values that each carry the
 * RoomDetails fragment. The query holds no mutable state, and equals and hashCode compare only the
 * two Optional variables, so two instances with the same paging values describe the same request.
 * rootField names Query as the root type of the response.
 */
package app.graphql;

import app.activity.RoomDetails;
import app.graphql.adapter.PersonalRoomsAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches a page of the current user's own rooms. startingIndex feeds offset and quantity feeds
 * limit; each is written only when Present.
 */
public final class MyRoomsQuery implements Query<MyRoomsQuery.Data> {
  /**
   * Optional.Absent leaves $startingIndex out of the written variables. Present(null) is written
   * as a JSON null, because NullableIntAdapter accepts null.
   */
  public final Optional<Integer> startingIndex;

  /**
   * This follows the same Absent and Present rules as startingIndex, but it feeds the limit
   * argument of personalRooms.
   */
  public final Optional<Integer> quantity;

  public MyRoomsQuery(Optional<Integer> startingIndex, Optional<Integer> quantity) {
    this.startingIndex = startingIndex;
    this.quantity = quantity;
  }

  @Override
  public String document() {
    // The fragment text is appended so the document is complete on its own, and RoomDetails
    // spreads UserDetails, so both must stay in it. The speakers and listeners limits inside
    // RoomDetails are fixed in the text and are not variables.
    return "query MyRooms($startingIndex: Int, $quantity: Int) { personalRooms(limit: $quantity, offset: $startingIndex) { __typename ...RoomDetails } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment RoomDetails on Room { id createdAt ownerId title subtitle orbit { id name } password prioritized allowChat hasMusic doRecording atCapacity lifecycleState isLiveOnSpotify hostUris artistDetails { name images { width height url } } roomFeatures { isLiveOnSpotify hasOfferingsEnabled contentType } lifecycleMetadata { __typename ... on UpcomingRoomMetadata { hosts { __typename ...UserDetails } scheduledForSec description isSubscribed } ... on WarmupLobbyMetadata { speakers(limit: 21) { __typename ...UserDetails } warmupAt } ... on LiveRoomMetadata { speakers(limit: 21) { __typename ...UserDetails } listeners(limit: 20) { __typename ...UserDetails } listenerCount totalUserCount guestCount startedAt } } }";
  }

  @Override
  public String name() {
    return "MyRooms";
  }

  @Override
  public String id() {
    return "f5a44751144dea95db683880b5627f4a32446dd0dffe7b9e1ae0fc34438a1a41";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // An Absent variable is skipped entirely rather than written as null. For example,
    // startingIndex Present(0) with quantity Absent writes only the name startingIndex and the
    // number 0.
    if (this.startingIndex instanceof Optional.Present) {
      writer.name("startingIndex");
      // PresentAdapter unwraps the Present value and hands its contents to NullableIntAdapter.
      new PresentAdapter<>(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present<Integer>) this.startingIndex);
    }
    if (this.quantity instanceof Optional.Present) {
      writer.name("quantity");
      new PresentAdapter<>(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present<Integer>) this.quantity);
    }
  }

  @Override
  public Adapter<Data> adapter() {
    // The false flag turns buffering off, so PersonalRoomsAdapter reads Data straight from the
    // response stream.
    return new ObjectAdapter<>(PersonalRoomsAdapter.INSTANCE, false);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MyRoomsQuery)) return false;
    MyRoomsQuery that = (MyRoomsQuery) other;
    // Intrinsics.areEqual checks for null before it calls equals, so two Absent values compare
    // equal, just as two equal Present values do.
    return Intrinsics.areEqual(this.startingIndex, that.startingIndex) && Intrinsics.areEqual(this.quantity, that.quantity);
  }

  @Override
  public int hashCode() {
    // hashCode dereferences both fields, so each must be an Optional, either Absent or Present,
    // and never null.
    return this.startingIndex.hashCode() * 31 + this.quantity.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("MyRoomsQuery(startingIndex=").append(this.startingIndex).append(", quantity=").append(this.quantity).append(')').toString();
  }

  /**
   * This is the decoded response root. personalRooms holds the items in the order the adapter read
   * them.
   */
  public static final class Data implements Query.Data {
    public final List<PersonalRoom> personalRooms;

    public Data(List<PersonalRoom> personalRooms) {
      this.personalRooms = personalRooms;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Data)) return false;
      return Intrinsics.areEqual(this.personalRooms, ((Data) other).personalRooms);
    }

    @Override
    public int hashCode() {
      // personalRooms must be non-null, because hashCode dereferences it.
      return this.personalRooms.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder("Data(personalRooms=").append(this.personalRooms).append(')').toString();
    }
  }

  /**
   * The room as the RoomDetails fragment reads it. __typename and roomDetails must be non-null.
   */
  public static final class PersonalRoom {
    /**
     * This holds the __typename that the document requests on each personalRooms item. It must be
     * non-null for hashCode.
     */
    public final String __typename;

    /**
     * These are the RoomDetails fragment fields for this room. Per the document, its
     * lifecycleMetadata differs for upcoming, warmup lobby and live rooms.
     */
    public final RoomDetails roomDetails;

    public PersonalRoom(String __typename, RoomDetails roomDetails) {
      this.__typename = __typename;
      this.roomDetails = roomDetails;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PersonalRoom)) return false;
      PersonalRoom that = (PersonalRoom) other;
      return Intrinsics.areEqual(this.__typename, that.__typename) && Intrinsics.areEqual(this.roomDetails, that.roomDetails);
    }

    @Override
    public int hashCode() {
      return this.__typename.hashCode() * 31 + this.roomDetails.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder("PersonalRoom(__typename=").append(this.__typename).append(", roomDetails=").append(this.roomDetails).append(')').toString();
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // The compiled root is the data field typed as Query, and no child selections are attached
    // here.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
  }
}
