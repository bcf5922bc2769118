/*
 * Converts the data of AllListenersInRoomQuery, whose only field "room" is one object handled by
 * ListenersAdapter. The object is not buffered because ListenersAdapter never rewinds; buffering
 * happens one level down, around each listener.
 */
package app.graphql.adapter;

import app.graphql.AllListenersInRoomQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * A [Adapter] for [AllListenersInRoomQuery.Data].
 */
public final class RoomAdapter implements Adapter {
  public static final RoomAdapter INSTANCE = new RoomAdapter();

  public static final List<String> responseNames = CollectionsKt.listOf("room");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    AllListenersInRoomQuery.Data data = (AllListenersInRoomQuery.Data) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(data, "value");
    writer.name("room");
    // The false flag means the room is written directly instead of first being copied into a
    // buffer.
    new ObjectAdapter<>(ListenersAdapter.INSTANCE, false)
        .toJson(writer, customScalarAdapters, data.room);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    AllListenersInRoomQuery.Room room = null;
    while (reader.selectName(responseNames) == 0) {
      // If ListenersAdapter ever rewinds, this flag must become true, as it is for the list items.
      room = (AllListenersInRoomQuery.Room) new ObjectAdapter<>(ListenersAdapter.INSTANCE, false)
              .fromJson(reader, customScalarAdapters);
    }
    // A response with no "room" key fails here, so Data built by this adapter always holds a room.
    Intrinsics.checkNotNull(room);
    return new AllListenersInRoomQuery.Data(room);
  }
}
