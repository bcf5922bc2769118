/*
 * Describes the GraphQL mutation that replaces a room's music queue. roomId and the list of
 * MusicQueueItemInput values are serialized as the $roomId and $items variables, with each item
 * written as its own JSON object through UriAdapter. The mutation's field is a scalar with no
 * selection set, and SetMusicQueueAdapter parses it into UpdateMusicQueueData, which holds the
 * single boolean returned for setMusicQueue. equals and hashCode cover both inputs.
 */
package app.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Mutation.Data;
import app.graphql.adapter.SetMusicQueueAdapter;
import app.music.MusicQueueItemInput;
import graphql.adapters.UriAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class UpdateMusicQueueMutation implements Mutation<UpdateMusicQueueMutation.UpdateMusicQueueData> {

  public final String roomId;

  /**
   * Must be non-null, because serializeVariables iterates over it directly; an empty list is sent
   * as [].
   */
  public final List<MusicQueueItemInput> items;

  public UpdateMusicQueueMutation(String roomId, List<MusicQueueItemInput> items) {
    this.roomId = roomId;
    this.items = items;
  }

  @Override
  public void serializeVariables(@NotNull JsonWriter writer,
      @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    writer.name("roomId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, roomId);
    writer.name("items");
    // The raw Adapter and Iterable types let each element reach toJson as a plain Object without a
    // generic cast.
    Adapter adapter = UriAdapter.INSTANCE;
    Iterable list = this.items;
    // Each item is written as its own object inside the array
    writer.beginArray();
    // One object per element in list order, so two items produce [{...},{...}] and an empty list
    // produces [].
    for (Object item : list) {
      writer.beginObject();
      // Whatever this adapter writes for the item lands between the beginObject and endObject
      // around it.
      adapter.toJson(writer, customScalarAdapters, item);
      writer.endObject();
    }
    writer.endArray();
  }

  @NotNull
  @Override
  public Adapter<UpdateMusicQueueData> adapter() {
    return new ObjectAdapter<>(SetMusicQueueAdapter.INSTANCE, false);
  }

  @Override
  public String toString() {
    return "UpdateMusicQueueMutation(roomId=" + this.roomId + ", items=" + this.items + ')';
  }

  @NotNull
  @Override
  public String document() {
    // setMusicQueue has no selection set, so the reply is a single scalar, stored as the boolean
    // in UpdateMusicQueueData.
    return "mutation updateMusicQueue($roomId: ID!, $items: [MusicQueueItemInput!]!) { setMusicQueue(roomId: $roomId, items: $items) }";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UpdateMusicQueueMutation)) {
      return false;
    }
    UpdateMusicQueueMutation that = (UpdateMusicQueueMutation) other;
    if (!Objects.equals(this.roomId, that.roomId)) {
      return false;
    }
    if (!Objects.equals(this.items, that.items)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the hashes as roomId*31 + items, so the same items in a different room usually hash
    // differently.
    int i = this.roomId.hashCode() * 31;
    return this.items.hashCode() + i;
  }

  @NotNull
  @Override
  public String id() {
    return "387a9a079e309d23b6b98353e93994abbe47a3388eb31b059e2cf6f075076b7d";
  }

  @NotNull
  @Override
  public String name() {
    return "updateMusicQueue";
  }

  public static final class UpdateMusicQueueData implements Data {

    public final boolean setMusicQueue;

    public UpdateMusicQueueData(boolean setMusicQueue) {
      this.setMusicQueue = setMusicQueue;
    }

    @Override
    public String toString() {
      return "Data(setMusicQueue=" + this.setMusicQueue + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UpdateMusicQueueData)) {
        return false;
      }
      UpdateMusicQueueData that = (UpdateMusicQueueData) other;
      return this.setMusicQueue == that.setMusicQueue;
    }


    @Override
    public int hashCode() {
      boolean bool = this.setMusicQueue;
      // Maps true to 1 and false to 0, so equal flags give equal hashes.
      int i = bool ? 1 : 0;
      if (bool) {
        i = 1;
      }
      return i;
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // Uses the Mutation root type instead of Query; like the others, it has no nested selections.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()).build();
  }
}
