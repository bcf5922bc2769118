/*
 * Maps the metadata of a warmup-started activity, an object with one required room field, to
 * ActivityDetails.OnWarmupStartedActivityMetadata and back. The room object is delegated to
 * EntityAdapter, reached through the same ApolloUtils.obj wrapper for reading and writing.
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

public final class RoomAdapter implements Adapter<ActivityDetails.OnWarmupStartedActivityMetadata> {
    public static final RoomAdapter INSTANCE = new RoomAdapter();
    public static final List<String> ROOM_FIELDS = CollectionsKt.listOf("room");

    @Override
    public final ActivityDetails.OnWarmupStartedActivityMetadata fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ActivityDetails.Room room = null;
        // Index 0 is room, the only listed field; other names are skipped, and a repeated room
        // keeps the last one read.
        while (reader.selectName(ROOM_FIELDS) == 0) {
            room = (ActivityDetails.Room) ApolloUtils.obj(EntityAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }
        // An object without room leaves it null and throws here.
        Intrinsics.checkNotNull(room);
        return new ActivityDetails.OnWarmupStartedActivityMetadata(room);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActivityDetails.OnWarmupStartedActivityMetadata value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The name is written first, then the wrapped EntityAdapter writes the room as that name's
        // value.
        writer.name("room");
        ApolloUtils.obj(EntityAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.room);
    }
}
