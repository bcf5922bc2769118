/*
 * Describes a GraphQL mutation that calls the play field for one room, together with the result
 * type holding the boolean it returns. serializeVariables sends roomId, and adapter() parses the
 * response into Data. Equality and hashing depend on roomId alone.
 */
package app.graphql;

import app.graphql.adapter.PlayAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class PlayMusicQueueMutation implements Mutation<PlayMusicQueueMutation.Data> {
  /**
   * Must be non-null: $roomId is declared ID! in the document, and hashCode calls
   * roomId.hashCode().
   */
  public final String roomId;

  public PlayMusicQueueMutation(String roomId) {
    this.roomId = roomId;
  }

  @Override
  public String document() {
    return "mutation playMusicQueue($roomId: ID!) { play(roomId: $roomId) }";
  }

  @Override
  public String name() {
    return "playMusicQueue";
  }

  @Override
  public String id() {
    return "e6b45084ab9d0c8eb93ecfeb6fd684a3286e8e55c9dbf26565ae4701a1dc57c0";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Written with the non-null string adapter to match ID!; for example, roomId "r1" produces
    // "roomId": "r1".
    writer.name("roomId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.roomId);
  }

  @Override
  public Adapter<Data> adapter() {
    // The false argument turns off buffering around the play response adapter.
    return new ObjectAdapter<>(PlayAdapter.INSTANCE, false);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PlayMusicQueueMutation)) return false;
    PlayMusicQueueMutation that = (PlayMusicQueueMutation) other;
    if (!Intrinsics.areEqual(this.roomId, that.roomId)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return roomId.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("PlayMusicQueueMutation(roomId=")
      .append(this.roomId)
      .append(')')
      .toString();
  }

  public static final class Data implements Mutation.Data {
    /**
     * Holds the boolean that the play field returns.
     */
    public final boolean play;

    public Data(boolean play) {
      this.play = play;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Data)) return false;
      Data that = (Data) other;
      if (this.play != that.play) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Maps true to 1 and false to 0, consistent with the == comparison in equals.
      return this.play ? 1 : 0;
    }

    @Override
    public String toString() {
      return new StringBuilder("Data(play=").append(this.play).append(')').toString();
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // The root object type is Mutation, matching the mutation keyword in the document.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()).build();
  }
}
