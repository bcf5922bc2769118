/*
 * Describes a GraphQL mutation that calls deletePinnedMessage for one message in one room,
 * together with the result type holding the boolean it returns. Both ids are required variables.
 * serializeVariables writes them, and adapter() parses the response into Data. Equality and
 * hashing use both ids, in order.
 */
package app.graphql;

import app.graphql.adapter.DeletePinnedMessageAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class RemovePinnedMessageMutation implements Mutation<RemovePinnedMessageMutation.Data> {
  /**
   * Required as ID! in the document and dereferenced by hashCode, as is messageId.
   */
  public final String roomId;

  public final String messageId;

  public RemovePinnedMessageMutation(String roomId, String messageId) {
    this.roomId = roomId;
    this.messageId = messageId;
  }

  @Override
  public String document() {
    return "mutation removePinnedMessage($roomId: ID!, $messageId: ID!) { deletePinnedMessage(roomId: $roomId, messageId: $messageId) }";
  }

  @Override
  public String name() {
    return "removePinnedMessage";
  }

  @Override
  public String id() {
    return "648fe43d799ddc3080ab9f38995ea6cfd515519a9f0aefc048ac8c80f18a16db";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    writer.name("roomId");
    // One string adapter serves both variables; roomId is written before messageId, following the
    // document's variable list.
    Adapter<String> adapter = Adapters.StringAdapter;
    adapter.toJson(writer, customScalarAdapters, this.roomId);
    writer.name("messageId");
    adapter.toJson(writer, customScalarAdapters, this.messageId);
  }

  @Override
  public Adapter<Data> adapter() {
    // Buffering is off for the deletePinnedMessage response adapter.
    return new ObjectAdapter<>(DeletePinnedMessageAdapter.INSTANCE, false);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RemovePinnedMessageMutation)) return false;
    RemovePinnedMessageMutation that = (RemovePinnedMessageMutation) other;
    if (!Intrinsics.areEqual(this.roomId, that.roomId)) return false;
    if (!Intrinsics.areEqual(this.messageId, that.messageId)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Example: roomId "a" (hash 97) and messageId "b" (hash 98) give 31 × 97 + 98 = 3105; swapping
    // them gives 31 × 98 + 97 = 3135, so the order matters.
    int result = roomId.hashCode();
    result = 31 * result + messageId.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("RemovePinnedMessageMutation(roomId=").append(this.roomId).append(", messageId=").append(this.messageId).append(')').toString();
  }

  public static final class Data implements Mutation.Data {
    /**
     * The boolean returned by the deletePinnedMessage field.
     */
    public final boolean deletePinnedMessage;

    public Data(boolean deletePinnedMessage) {
      this.deletePinnedMessage = deletePinnedMessage;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Data)) return false;
      Data that = (Data) other;
      if (this.deletePinnedMessage != that.deletePinnedMessage) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // true hashes to 1 and false to 0, in agreement with equals.
      return this.deletePinnedMessage ? 1 : 0;
    }

    @Override
    public String toString() {
      return new StringBuilder("Data(deletePinnedMessage=").append(this.deletePinnedMessage).append(')').toString();
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // The root object type is Mutation, matching the operation kind.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()).build();
  }
}
