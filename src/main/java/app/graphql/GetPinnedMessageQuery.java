/*
 * Describes the GraphQL query that fetches the pinned message of one room. roomId is written as
 * the $roomId variable, and PinnedMessageAdapter parses the reply into GetPinnedMessageData. That
 * object holds a PinnedMessage, which pairs the returned __typename with the
 * DiscussionMessageDetails fragment data. document() sends the operation together with both
 * fragment definitions it depends on, and equality throughout is structural, field by field.
 */
package app.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query.Data;
import com.apollographql.apollo3.api.Query;
import app.activity.DiscussionMessageDetails;
import app.graphql.adapter.PinnedMessageAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.Objects;

public final class GetPinnedMessageQuery implements Query<GetPinnedMessageQuery.GetPinnedMessageData> {

  /**
   * The only input; equals and hashCode are based on it alone.
   */
  public final String roomId;

  public GetPinnedMessageQuery(String roomId) {
    this.roomId = roomId;
  }

  @NotNull
  @Override
  public Adapter<GetPinnedMessageData> adapter() {
    // Unbuffered parsing through PinnedMessageAdapter, the same pattern the other operations here
    // use.
    return new ObjectAdapter<>(PinnedMessageAdapter.INSTANCE, false);
  }

  @Override
  public void serializeVariables(@NotNull JsonWriter writer,
      @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    writer.name("roomId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, roomId);
  }

  @Override
  public String toString() {
    return "GetPinnedMessageQuery(roomId=" + this.roomId + ')';
  }

  @NotNull
  @Override
  public String document() {
    // A GraphQL document has to define every fragment it spreads, so both fragments follow the
    // query: DiscussionMessageDetails spreads UserDetails, and dropping either definition would
    // make the document invalid.
    return "query GetPinnedMessage($roomId: ID!) { pinnedMessage(roomId: $roomId) { __typename ...DiscussionMessageDetails } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment DiscussionMessageDetails on DiscussionMessage { id message user { __typename ...UserDetails } }";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GetPinnedMessageQuery)) {
      return false;
    }
    GetPinnedMessageQuery that = (GetPinnedMessageQuery) other;
    if (!Objects.equals(this.roomId, that.roomId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.roomId.hashCode();
  }

  @NotNull
  @Override
  public String id() {
    return "8687c7710fdd22eb564ab348ef74fa1a9a41d625fee8634df6b324e51ab7b4e8";
  }

  @NotNull
  @Override
  public String name() {
    return "GetPinnedMessage";
  }

  public static final class GetPinnedMessageData implements Data {

    public final PinnedMessage pinnedMessage;

    public GetPinnedMessageData(PinnedMessage pinnedMessage) {
      this.pinnedMessage = pinnedMessage;
    }

    @Override
    public String toString() {
      return "Data(pinnedMessage=" + this.pinnedMessage + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof GetPinnedMessageData)) {
        return false;
      }
      GetPinnedMessageData that = (GetPinnedMessageData) other;
      if (!Objects.equals(this.pinnedMessage, that.pinnedMessage)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A room can come back without a pinned message, so the field may be null; this maps null to
      // 0, and equals also treats two nulls as equal.
      PinnedMessage message = this.pinnedMessage;
      return (message == null) ? 0 : message.hashCode();
    }
  }

  public static final class PinnedMessage {

    /**
     * Holds the __typename the query requests next to the fragment spread, kept apart from the
     * fragment data in discussionMessageDetails.
     */
    public final String typename;

    public final DiscussionMessageDetails discussionMessageDetails;

    public PinnedMessage(String typename, DiscussionMessageDetails discussionMessageDetails) {
      this.typename = typename;
      this.discussionMessageDetails = discussionMessageDetails;
    }

    @Override
    public String toString() {
      return "PinnedMessage(__typename=" + this.typename + ", discussionMessageDetails="
          + this.discussionMessageDetails + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof PinnedMessage)) {
        return false;
      }
      PinnedMessage that = (PinnedMessage) other;
      if (!Objects.equals(this.typename, that.typename)) {
        return false;
      }
      if (!Objects.equals(this.discussionMessageDetails, that.discussionMessageDetails)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the two hashes with the usual factor 31: a typename hash of 3 and a details hash
      // of 4 give 4 + 31*3 = 97.
      return this.discussionMessageDetails.hashCode() + (31 * this.typename.hashCode());
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // Root descriptor for the Query type, named "data", with no nested selections.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
  }
}
