/*
 * Describes a GraphQL mutation that calls the pause field for one room, together with the result
 * type holding the boolean it returns. serializeVariables sends roomId, and adapter() parses the
 * response into Data. Two mutations are equal exactly when their room ids are equal.
 */
package app.graphql;

import app.graphql.adapter.PauseAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class PauseMusicQueueMutation implements Mutation<PauseMusicQueueMutation.Data> {
  /**
   * Must be non-null: the document declares $roomId as ID!, and hashCode dereferences it.
   */
  public final String roomId;

  public PauseMusicQueueMutation(String roomId) {
    this.roomId = roomId;
  }

  @Override
  public String document() {
    return "mutation pauseMusicQueue($roomId: ID!) { pause(roomId: $roomId) }";
  }

  @Override
  public String name() {
    return "pauseMusicQueue";
  }

  @Override
  public String id() {
    return "595c72e441a9649215bbc13861f2353e01907360b156a1d314d88a35c508d213";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Uses the non-null string adapter, which matches the ID! declaration; for example, roomId
    // "r1" writes "roomId": "r1".
    writer.name("roomId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.roomId);
  }

  @Override
  public Adapter<Data> adapter() {
    // Unbuffered wrapper around the pause response adapter.
    return new ObjectAdapter<>(PauseAdapter.INSTANCE, false);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PauseMusicQueueMutation)) return false;
    PauseMusicQueueMutation that = (PauseMusicQueueMutation) other;
    if (!Intrinsics.areEqual(this.roomId, that.roomId)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return roomId.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("PauseMusicQueueMutation(roomId=")
      .append(this.roomId)
      .append(')')
      .toString();
  }

  public static final class Data implements Mutation.Data {
    /**
     * The boolean value of the pause field in the response.
     */
    public final boolean pause;

    public Data(boolean pause) {
      this.pause = pause;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Data)) return false;
      Data that = (Data) other;
      if (this.pause != that.pause) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // true hashes to 1 and false to 0, so equal values always share a hash.
      return this.pause ? 1 : 0;
    }

    @Override
    public String toString() {
      return new StringBuilder("Data(pause=").append(this.pause).append(')').toString();
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // The root type is Mutation here, while the query classes use Query.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()).build();
  }
}
