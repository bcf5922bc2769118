/*
 * Converts the upcomingToLive object of TakeUpcomingRoomToLiveMutation: __typename plus the
 * RoomDetails fragment, which RoomAdapter2 reads and writes. RoomItemAdapter and UserItemAdapter
 * use the same RoomAdapter2, so a change to its fields affects all three. Reading rewinds after
 * __typename, so callers must hand over a reader that can return to the object's start, such as
 * the buffered one an ObjectAdapter with true creates.
 */
package app.graphql.adapter;

import app.activity.RoomAdapter2;
import app.activity.RoomDetails;
import app.graphql.TakeUpcomingRoomToLiveMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * A [Adapter] for [TakeUpcomingRoomToLiveMutation.UpcomingToLive].
 */
public final class OrbitItemAdapter implements Adapter {
  public static final OrbitItemAdapter INSTANCE = new OrbitItemAdapter();

  public static final List<String> responseNames = CollectionsKt.listOf("__typename");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    TakeUpcomingRoomToLiveMutation.UpcomingToLive upcomingToLive = (TakeUpcomingRoomToLiveMutation.UpcomingToLive) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(upcomingToLive, "value");
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, upcomingToLive.typename);
    // Writes the room's fields straight into the current object after __typename.
    RoomAdapter2.INSTANCE.toJson(writer, customScalarAdapters, upcomingToLive.roomDetails);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String typename = null;
    while (reader.selectName(responseNames) == 0) {
      typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // Returning to the object's start means RoomAdapter2 sees __typename again along with the room
    // fields.
    reader.rewind();
    RoomDetails roomDetails = RoomAdapter2.INSTANCE.fromJson(reader, customScalarAdapters);
    // This check runs only after the room fragment is read, so a missing __typename fails after a
    // full parse.
    Intrinsics.checkNotNull(typename);
    return new TakeUpcomingRoomToLiveMutation.UpcomingToLive(typename, roomDetails);
  }
}
