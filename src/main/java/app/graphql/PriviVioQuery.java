/*
 * Describes a GraphQL query that lists rooms of type "upcoming" a page at a time. Its two optional
 * integer inputs become the $startingIndex and $quantity variables, which the query text passes on
 * as offset and limit. serializeVariables writes only the inputs wrapped in Optional.Present.
 * RoomsAdapter parses the reply into PriviVioData, a list of PriviVioRoom values that each pair
 * __typename with RoomDetails fragment data. equals and hashCode cover both inputs, so two queries
 * asking for the same page compare equal.
 */
package app.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query.Data;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import app.activity.RoomDetails;
import app.graphql.adapter.RoomsAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class PriviVioQuery implements Query<PriviVioQuery.PriviVioData> {

  /**
   * Passed to the rooms field as its offset argument.
   */
  public final Optional<Integer> startingIndex;

  /**
   * Passed to the rooms field as its limit argument.
   */
  public final Optional<Integer> quantity;

  public PriviVioQuery(Optional<Integer> startingIndex, Optional<Integer> quantity) {
    this.startingIndex = startingIndex;
    this.quantity = quantity;
  }

  public PriviVioQuery() {
    // Leaves both inputs Optional.Absent, so serializeVariables writes neither variable and the
    // variables object stays empty.
    this(Optional.Absent.INSTANCE, Optional.Absent.INSTANCE);
  }

  @Override
  public void serializeVariables(@NotNull JsonWriter writer,
      @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    // Only variables that were explicitly given are written
    if (startingIndex instanceof Optional.Present) {
      writer.name("startingIndex");
      // PresentAdapter unwraps the Present value and hands it to NullableIntAdapter, so
      // Present(null) writes an explicit "startingIndex":null, while Absent leaves the key out
      // entirely.
      new PresentAdapter<>(Adapters.NullableIntAdapter)
              .toJson(writer, customScalarAdapters, ((Optional.Present) startingIndex));
    }
    if (quantity instanceof Optional.Present) {
      writer.name("quantity");
      new PresentAdapter<>(Adapters.NullableIntAdapter)
              .toJson(writer, customScalarAdapters, ((Optional.Present) quantity));
    }
  }

  @NotNull
  @Override
  public Adapter<PriviVioData> adapter() {
    // Unbuffered parsing of the data object through RoomsAdapter.
    return new ObjectAdapter<>(RoomsAdapter.INSTANCE, false);
  }

  @Override
  public String toString() {
    return "PriviVioQuery(startingIndex=" + this.startingIndex + ", quantity=" + this.quantity + ')';
  }

  @NotNull
  @Override
  public String document() {
    // The room type "upcoming" and the speaker and listener limits of 21 and 20 are fixed in the
    // text, not variables; lifecycleMetadata uses inline fragments, so only the branch matching
    // the returned __typename is filled.
    return "query PriviVio($startingIndex: Int, $quantity: Int) { rooms(limit: $quantity, offset: $startingIndex, type: \"upcoming\") { __typename ...RoomDetails } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment RoomDetails on Room { id createdAt ownerId title subtitle orbit { id name } password prioritized allowChat hasMusic doRecording atCapacity lifecycleState isLiveOnSpotify hostUris artistDetails { name images { width height url } } roomFeatures { isLiveOnSpotify hasOfferingsEnabled contentType } lifecycleMetadata { __typename ... on UpcomingRoomMetadata { hosts { __typename ...UserDetails } scheduledForSec description isSubscribed } ... on WarmupLobbyMetadata { speakers(limit: 21) { __typename ...UserDetails } warmupAt } ... on LiveRoomMetadata { speakers(limit: 21) { __typename ...UserDetails } listeners(limit: 20) { __typename ...UserDetails } listenerCount totalUserCount guestCount startedAt } } }";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PriviVioQuery)) {
      return false;
    }
    PriviVioQuery that = (PriviVioQuery) other;
    if (!Objects.equals(this.startingIndex, that.startingIndex)) {
      return false;
    }
    if (!Objects.equals(this.quantity, that.quantity)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, a startingIndex hash of 2 and a quantity hash of 5 give 2*31 + 5 = 67; swapping
    // the two inputs changes the result.
    int i = this.startingIndex.hashCode() * 31;
    return this.quantity.hashCode() + i;
  }

  @NotNull
  @Override
  public String id() {
    return "330c92dd45496a1b71beedf2718f6105f1251542daca3e9e1030725f6b5ddf0c";
  }

  @NotNull
  @Override
  public String name() {
    return "PriviVio";
  }

  public static final class PriviVioData implements Data {

    /**
     * One element per room, in the order given to the constructor; equality compares the lists
     * position by position.
     */
    public final List<PriviVioRoom> rooms;

    public PriviVioData(List<PriviVioRoom> rooms) {
      this.rooms = rooms;
    }

    @Override
    public String toString() {
      return "Data(rooms=" + this.rooms + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof PriviVioData)) {
        return false;
      }
      PriviVioData that = (PriviVioData) other;
      if (!Objects.equals(this.rooms, that.rooms)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.rooms.hashCode();
    }
  }

  public static final class PriviVioRoom {

    /**
     * The __typename the query requests next to the RoomDetails spread.
     */
    public final String typename;

    public final RoomDetails roomDetails;

    public PriviVioRoom(String typename, RoomDetails roomDetails) {
      this.typename = typename;
      this.roomDetails = roomDetails;
    }

    @Override
    public String toString() {
      return "Room(__typename=" + this.typename + ", roomDetails=" + this.roomDetails + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof PriviVioRoom)) {
        return false;
      }
      PriviVioRoom that = (PriviVioRoom) other;
      if (!Objects.equals(this.typename, that.typename)) {
        return false;
      }
      if (!Objects.equals(this.roomDetails, that.roomDetails)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same 31-multiplier combination as the query's hashCode, with typename weighted first.
      int i = this.typename.hashCode() * 31;
      return this.roomDetails.hashCode() + i;
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // Root descriptor for the Query type, named "data", with no nested selections.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
  }
}
