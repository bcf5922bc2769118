/*
 * Reads and writes one listener of a room as its __typename plus the user fields handled by
 * UserDetailsAdapter. fromJson first scans the object for __typename alone, then rewinds and
 * passes the whole object to UserDetailsAdapter. toJson writes __typename and lets
 * UserDetailsAdapter add its fields to the same object. Because of the rewind, the reader this
 * adapter gets must be able to return to the start of the object.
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

public final class ListenerNodeAdapter implements Adapter<RoomDetails.Listener> {
    public static final ListenerNodeAdapter INSTANCE = new ListenerNodeAdapter();
    public static final List<String> LISTENER_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final RoomDetails.Listener fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typeName = null;
        // Only __typename is matched; other fields are skipped here and read again after the
        // rewind.
        while (reader.selectName(ListenerNodeAdapter.LISTENER_FIELDS) == 0) {
            typeName = (String) ApolloUtils.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        reader.rewind();
        UserDetails userDetails = UserDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // The typename is required: an object without it throws here, after the user fields have
        // already been parsed.
        Intrinsics.checkNotNull(typeName);
        return new RoomDetails.Listener(typeName, userDetails);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RoomDetails.Listener value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        ApolloUtils.StringAdapter.toJson(writer, customScalarAdapters, value.typeName);
        // UserDetailsAdapter writes into the object already open, so the user fields end up beside
        // __typename rather than nested under a name.
        UserDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.userDetails);
    }
}
