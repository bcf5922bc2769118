/*
 * Converts the data of PriviVioQuery, whose one field "rooms" is a list of room objects decoded by
 * RoomItemAdapter. Every element is buffered so RoomItemAdapter can rewind, while this adapter
 * reads its own object in one forward pass. toJson writes the "rooms" name and then the list, and
 * fromJson builds PriviVioData from whatever list it read last.
 */
package app.graphql.adapter;

import app.graphql.PriviVioQuery;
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
 * A [Adapter] for [PriviVioQuery.PriviVioData].
 */
public final class RoomsAdapter implements Adapter {
  public static final RoomsAdapter INSTANCE = new RoomsAdapter();

  public static final List<String> responseNames = CollectionsKt.listOf("rooms");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    PriviVioQuery.PriviVioData data = (PriviVioQuery.PriviVioData) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(data, "value");
    writer.name("rooms");
    // Rooms are written in list order, each as its own object.
    new ListAdapter<>(new ObjectAdapter<>(RoomItemAdapter.INSTANCE, true))
        .toJson(writer, customScalarAdapters, data.rooms);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    List rooms = null;
    // Assigns only for index 0; any other result ends the loop.
    while (reader.selectName(responseNames) == 0) {
      rooms = (List) new ListAdapter<>(new ObjectAdapter<>(RoomItemAdapter.INSTANCE, true))
          .fromJson(reader, customScalarAdapters);
    }
    // A missing "rooms" key throws; an empty list still produces PriviVioData.
    Intrinsics.checkNotNull(rooms);
    return new PriviVioQuery.PriviVioData(rooms);
  }
}
