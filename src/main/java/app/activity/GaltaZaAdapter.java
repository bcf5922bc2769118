/*
 * Maps a JSON object with the keys `id`, `name`, `description` and `status` to a `GaltaZa` and
 * back. `fromJson` accepts the keys in any order through `selectName` and builds the object once a
 * name outside the list (or the end) is reached. `toJson` emits the same four keys in list order.
 * The caller opens and closes the surrounding object.
 */
package app.activity;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Reads and writes GaltaZa. All four fields are required strings.
 */
public final class GaltaZaAdapter implements Adapter<GaltaZa> {
    public static final GaltaZaAdapter INSTANCE = new GaltaZaAdapter();
    /**
     * The branch for index 0 fills `id`, 1 `name`, 2 `description` and 3 `status`, so this list's
     * order is tied to the branches in `fromJson`.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "description", "status"});

    @Override
    public final GaltaZa fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String name = null;
        String description = null;
        String status = null;
        while (true) {
            // Each pass consumes one recognised name and its value; a key sent twice leaves the
            // last value read.
            int selectedIndex = jsonReader.selectName(RESPONSE_NAMES);
            if (selectedIndex != 0) {
                if (selectedIndex != 1) {
                    if (selectedIndex != 2) {
                        if (selectedIndex != 3) {
                            // Any key that never appeared leaves its variable null, and
                            // `checkNotNull` throws instead of producing a `GaltaZa` with a
                            // missing value.
                            Intrinsics.checkNotNull(id);
                            Intrinsics.checkNotNull(name);
                            Intrinsics.checkNotNull(description);
                            Intrinsics.checkNotNull(status);
                            return new GaltaZa(id, name, description, status);
                        }
                        // Index 3 is `status`; note that the innermost check handles the last list
                        // entry and the outermost else handles the first.
                        status = (String) ApolloUtils.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    } else {
                        description = (String) ApolloUtils.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    name = (String) ApolloUtils.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                id = (String) ApolloUtils.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GaltaZa value) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only names and values are written here, with no `beginObject`/`endObject`, so the caller
        // must have opened an object already.
        jsonWriter.name("id");
        Adapter stringAdapter = ApolloUtils.STRING_ADAPTER;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("name");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.name);
        jsonWriter.name("description");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.description);
        jsonWriter.name("status");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.status);
    }
}
