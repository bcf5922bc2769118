/*
 * Converts the room object of AllListenersInRoomQuery, whose only field "listeners" is a list of
 * listener objects. Each element goes through a buffered ObjectAdapter around ListenerItemAdapter
 * so that adapter can rewind. The room itself never rewinds, which is why RoomAdapter wraps this
 * adapter without buffering.
 */
package app.graphql.adapter;

import app.graphql.AllListenersInRoomQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * A [Adapter] for [AllListenersInRoomQuery.Room].
 */
public final class ListenersAdapter implements Adapter {
  public static final ListenersAdapter INSTANCE = new ListenersAdapter();

  public static final List<String> responseNames = CollectionsKt.listOf("listeners");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    AllListenersInRoomQuery.Room room = (AllListenersInRoomQuery.Room) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(room, "value");
    writer.name("listeners");
    // The list is written in order, and each element becomes its own JSON object with braces added
    // by ObjectAdapter.
    new ListAdapter<>(new ObjectAdapter<>(ListenerItemAdapter.INSTANCE, true))
        .toJson(writer, customScalarAdapters, room.listeners);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    List listeners = null;
    // Only index 0 assigns the list; if the key repeats, the last list read wins.
    while (reader.selectName(responseNames) == 0) {
      listeners = (List) new ListAdapter<>(new ObjectAdapter<>(ListenerItemAdapter.INSTANCE, true))
          .fromJson(reader, customScalarAdapters);
    }
    // An absent "listeners" key throws here, so a Room is never built with a null list.
    Intrinsics.checkNotNull(listeners);
    return new AllListenersInRoomQuery.Room(listeners);
  }
}
