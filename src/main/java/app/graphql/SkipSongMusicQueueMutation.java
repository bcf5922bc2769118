/*
 * Defines the skipSongMusicQueue Apollo mutation. serializeVariables writes its single variable,
 * roomId, and SkipAdapter reads the Boolean that the server returns from skip into
 * SkipSongMusicQueueData. roomId is fixed at construction, and it is the only state the mutation
 * holds.
 */
package app.graphql;

import app.graphql.adapter.SkipAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Skips the room's current song and plays the next one of its music queue. Equality and hash
 * follow roomId only.
 */
public final class SkipSongMusicQueueMutation implements Mutation<SkipSongMusicQueueMutation.SkipSongMusicQueueData> {
  /**
   * This must be non-null, because hashCode dereferences it.
   */
  public final String roomId;

  public SkipSongMusicQueueMutation(String roomId) {
    this.roomId = roomId;
  }

  @Override
  public String document() {
    // skip returns a scalar, so the document has no selection set.
    return "mutation skipSongMusicQueue($roomId: ID!) { skip(roomId: $roomId) }";
  }

  @Override
  public String name() {
    return "skipSongMusicQueue";
  }

  @Override
  public String id() {
    return "be9ad64a11ba8040308b4bab775e26e437f5febcc6988f997518d39b90970ee7";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    writer.name("roomId");
    // This is always written, because the document declares roomId as ID!, so there is no Absent
    // case like the one for Optional variables.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.roomId);
  }

  @Override
  public Adapter<SkipSongMusicQueueData> adapter() {
    // The false flag turns buffering off, so SkipAdapter reads the result straight from the
    // stream.
    return new ObjectAdapter<>(SkipAdapter.INSTANCE, false);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SkipSongMusicQueueMutation)) return false;
    SkipSongMusicQueueMutation that = (SkipSongMusicQueueMutation) other;
    return Intrinsics.areEqual(this.roomId, that.roomId);
  }

  @Override
  public int hashCode() {
    return roomId.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("SkipSongMusicQueueMutation(roomId=").append(this.roomId).append(')').toString();
  }

  public static final class SkipSongMusicQueueData implements Mutation.Data {
    /**
     * This is the Boolean returned by skip, held as a primitive.
     */
    public final boolean skip;

    public SkipSongMusicQueueData(boolean skip) {
      this.skip = skip;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SkipSongMusicQueueData)) return false;
      return this.skip == ((SkipSongMusicQueueData) other).skip;
    }

    @Override
    public int hashCode() {
      // This follows the true=1, false=0 convention, which matches equals comparing skip alone.
      return this.skip ? 1 : 0;
    }

    @Override
    public String toString() {
      return new StringBuilder("SkipSongMusicQueueData(skip=").append(this.skip).append(')').toString();
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // The compiled root is the data field typed as Mutation.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()).build();
  }
}
