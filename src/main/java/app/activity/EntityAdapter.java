/*
 * Reads and writes a room entry of an activity as its __typename plus the room fields handled by
 * RoomAdapter2. fromJson makes two passes over the same object. The first pass picks out
 * __typename, and after a rewind RoomAdapter2 reads the rest. toJson mirrors this by writing
 * __typename and then letting RoomAdapter2 add its fields to the same open object.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EntityAdapter implements Adapter<ActivityDetails.Room> {
    public static final EntityAdapter INSTANCE = new EntityAdapter();
    public static final List<String> ENTITY_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final ActivityDetails.Room fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typeName = null;
        // selectName returns 0 only for __typename; other names are skipped, and the loop stops
        // once the object has no more matching fields.
        while (reader.selectName(ENTITY_FIELDS) == 0) {
            typeName = (String) ApolloUtils.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding returns to the object's start, so RoomAdapter2 sees every field, including
        // those skipped above; the reader must support going back like this.
        reader.rewind();
        RoomDetails roomDetails = RoomAdapter2.INSTANCE.fromJson(reader, customScalarAdapters);
        // This check runs after the fragment read, so a missing __typename still throws, only
        // later.
        Intrinsics.checkNotNull(typeName);
        return new ActivityDetails.Room(typeName, roomDetails);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActivityDetails.Room value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        ApolloUtils.StringAdapter.toJson(writer, customScalarAdapters, value.typeName);
        // No name or nested object is written here: the room fields sit next to __typename in the
        // object the caller opened.
        RoomAdapter2.INSTANCE.toJson(writer, customScalarAdapters, value.roomDetails);
    }
}
