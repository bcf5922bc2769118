/*
 * Defines the setPinnedMessage Apollo mutation. The five constructor values are its variables, and
 * serializeVariables writes every one of them in a fixed order, since the document declares each
 * as non-null. The server answers with a single Boolean, which SetPinnedMessageAdapter reads into
 * Data. equals and hashCode cover all five fields, so two mutations are equal only when every
 * variable matches.
 */
package app.graphql;

import app.graphql.adapter.SetPinnedMessageAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pins a chat message of a room, replacing any message pinned before. message is the text shown
 * as pinned and serverTimeMs the time the message was sent.
 */
public final class SetPinnedMessageMutation implements Mutation<SetPinnedMessageMutation.Data> {
  /**
   * This is written as ID!. It must be non-null, because hashCode dereferences it.
   */
  public final String roomId;

  /**
   * This is written as ID! and must be non-null for hashCode.
   */
  public final String messageId;

  /**
   * This is written as ID! and must be non-null for hashCode.
   */
  public final String userId;

  /**
   * This is written as String! and must be non-null for hashCode.
   */
  public final String message;

  /**
   * The field is a primitive, so it can never be left out. It is written with LongAdapter to match
   * Long!.
   */
  public final long serverTimeMs;

  public SetPinnedMessageMutation(String roomId, String messageId, String userId, String message, long serverTimeMs) {
    this.roomId = roomId;
    this.messageId = messageId;
    this.userId = userId;
    this.message = message;
    this.serverTimeMs = serverTimeMs;
  }

  @Override
  public String document() {
    // setPinnedMessage returns a scalar, so the document selects no subfields and needs no
    // fragments.
    return "mutation setPinnedMessage($roomId: ID!, $messageId: ID!, $userId: ID!, $message: String!, $serverTimeMs: Long!) { setPinnedMessage(roomId: $roomId, messageId: $messageId, userId: $userId, message: $message, serverTimeMs: $serverTimeMs) }";
  }

  @Override
  public String name() {
    return "setPinnedMessage";
  }

  @Override
  public String id() {
    return "3cf6517a53cf176d7a392986ed67ba7c6f5ee5a8dfcb99525d5bd36054259979";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // One StringAdapter serves all four string variables, so the ID! values go out as plain JSON
    // strings.
    Adapter<String> adapter = Adapters.StringAdapter;
    writer.name("roomId");
    adapter.toJson(writer, customScalarAdapters, this.roomId);
    writer.name("messageId");
    adapter.toJson(writer, customScalarAdapters, this.messageId);
    writer.name("userId");
    adapter.toJson(writer, customScalarAdapters, this.userId);
    writer.name("message");
    adapter.toJson(writer, customScalarAdapters, this.message);
    writer.name("serverTimeMs");
    // This is written with LongAdapter rather than an int adapter, so the full 64-bit value
    // reaches the Long! variable.
    Adapters.LongAdapter.toJson(writer, customScalarAdapters, this.serverTimeMs);
  }

  @Override
  public Adapter<Data> adapter() {
    // The false flag turns buffering off, so SetPinnedMessageAdapter reads Data straight from the
    // stream.
    return new ObjectAdapter<>(SetPinnedMessageAdapter.INSTANCE, false);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SetPinnedMessageMutation)) return false;
    SetPinnedMessageMutation that = (SetPinnedMessageMutation) other;
    // The strings are compared with areEqual, and the long is compared with ==.
    return Intrinsics.areEqual(this.roomId, that.roomId)
        && Intrinsics.areEqual(this.messageId, that.messageId)
        && Intrinsics.areEqual(this.userId, that.userId)
        && Intrinsics.areEqual(this.message, that.message)
        && this.serverTimeMs == that.serverTimeMs;
  }

  @Override
  public int hashCode() {
    int result = roomId.hashCode();
    result = 31 * result + messageId.hashCode();
    result = 31 * result + userId.hashCode();
    result = 31 * result + message.hashCode();
    // Long.hashCode XORs the high and low 32 bits. For example, serverTimeMs 1L<<32 contributes 1,
    // the same as serverTimeMs 1.
    return 31 * result + Long.hashCode(serverTimeMs);
  }

  @Override
  public String toString() {
    return new StringBuilder("SetPinnedMessageMutation(roomId=").append(this.roomId).append(", messageId=").append(this.messageId).append(", userId=").append(this.userId).append(", message=").append(this.message).append(", serverTimeMs=").append(this.serverTimeMs).append(')').toString();
  }

  public static final class Data implements Mutation.Data {
    /**
     * This is the Boolean result of setPinnedMessage, read as a primitive.
     */
    public final boolean setPinnedMessage;

    public Data(boolean setPinnedMessage) {
      this.setPinnedMessage = setPinnedMessage;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Data)) return false;
      return this.setPinnedMessage == ((Data) other).setPinnedMessage;
    }

    @Override
    public int hashCode() {
      // This follows the true=1, false=0 convention, which agrees with equals comparing the flag
      // alone.
      return this.setPinnedMessage ? 1 : 0;
    }

    @Override
    public String toString() {
      return new StringBuilder("Data(setPinnedMessage=").append(this.setPinnedMessage).append(')').toString();
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // The compiled root is the data field typed as Mutation.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()).build();
  }
}
