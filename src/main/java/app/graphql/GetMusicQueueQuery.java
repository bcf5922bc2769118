/*
 * Describes the GraphQL query that reads one room's music queue. The constructor stores roomId,
 * serializeVariables writes it as the $roomId variable, and document() supplies the query text
 * that uses it. MusicQueueAdapter, wrapped by adapter(), turns the response into
 * GetMusicQueueData, which nests a MusicQueue holding a list of MusicQueueEntry values that each
 * carry a uri. equals and hashCode depend only on roomId, so two queries for the same room compare
 * equal.
 */
package app.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query.Data;
import com.apollographql.apollo3.api.Query;
import app.graphql.adapter.MusicQueueAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class GetMusicQueueQuery implements Query<GetMusicQueueQuery.GetMusicQueueData> {

  /**
   * Sent as the non-null ID variable $roomId, and written as a plain JSON string by StringAdapter.
   */
  public final String roomId;

  public GetMusicQueueQuery(String roomId) {
    this.roomId = roomId;
  }

  @Override
  public void serializeVariables(@NotNull JsonWriter writer,
      @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    // The caller has already opened the variables object, so this writes one name/value pair, for
    // example "roomId":"r1".
    writer.name("roomId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, roomId);
  }

  @NotNull
  @Override
  public Adapter<GetMusicQueueData> adapter() {
    // The false argument turns off buffering, so MusicQueueAdapter reads the data object straight
    // from the response stream.
    return new ObjectAdapter<>(MusicQueueAdapter.INSTANCE, false);
  }

  @Override
  public String toString() {
    return "GetMusicQueueQuery(roomId=" + this.roomId + ')';
  }

  @NotNull
  @Override
  public String document() {
    // The query selects only queue { uri }, and the nested data classes mirror that selection
    // field for field, which is why MusicQueueEntry holds nothing but uri.
    return "query GetMusicQueue($roomId: ID!) { musicQueue(roomId: $roomId) { queue { uri } } }";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GetMusicQueueQuery)) {
      return false;
    }
    GetMusicQueueQuery that = (GetMusicQueueQuery) other;
    if (!Objects.equals(this.roomId, that.roomId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes roomId alone, which matches equals because equals compares no other field.
    return this.roomId.hashCode();
  }

  @NotNull
  @Override
  public String id() {
    // Returns a constant operation id unchanged; nothing here computes it from document().
    return "b5ae095b8deabddf517e80d5a2691c9066235e6fa1f11d76ea8c9833c6a0684b";
  }

  @NotNull
  @Override
  public String name() {
    return "GetMusicQueue";
  }

  public static final class GetMusicQueueData implements Data {

    public final MusicQueue musicQueue;

    public GetMusicQueueData(MusicQueue musicQueue) {
      this.musicQueue = musicQueue;
    }

    @Override
    public String toString() {
      return "Data(musicQueue=" + this.musicQueue + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof GetMusicQueueData)) {
        return false;
      }
      GetMusicQueueData that = (GetMusicQueueData) other;
      if (!Objects.equals(this.musicQueue, that.musicQueue)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.musicQueue.hashCode();
    }
  }

  public static final class MusicQueue {

    /**
     * Entries keep the order of the list passed in, and equals is order-sensitive because
     * List.equals compares elements pairwise by position.
     */
    public final List<MusicQueueEntry> queue;

    public MusicQueue(List<MusicQueueEntry> queue) {
      this.queue = queue;
    }

    @Override
    public String toString() {
      return "MusicQueue(queue=" + this.queue + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof MusicQueue)) {
        return false;
      }
      MusicQueue that = (MusicQueue) other;
      if (!Objects.equals(this.queue, that.queue)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.queue.hashCode();
    }
  }

  public static final class MusicQueueEntry {

    public final String uri;

    public MusicQueueEntry(String uri) {
      this.uri = uri;
    }

    @Override
    public String toString() {
      return "Queue(uri=" + this.uri + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof MusicQueueEntry)) {
        return false;
      }
      MusicQueueEntry that = (MusicQueueEntry) other;
      if (!Objects.equals(this.uri, that.uri)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.uri.hashCode();
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // Builds a root field named "data" of type Query with no selections set, so it carries only
    // the root's name and type.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
  }
}
