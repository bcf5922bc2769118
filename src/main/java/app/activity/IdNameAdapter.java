/*
 * Maps an object with id and name to ActivityDetails.Orbit and back, through one shared instance
 * whose field list is set in the static block. Both fields are required strings. fromJson gathers
 * them in any order, skips other names, and rejects the object if either is missing. toJson writes
 * id then name into an object the caller has already opened.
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

public final class IdNameAdapter implements Adapter<ActivityDetails.Orbit> {
    public static final IdNameAdapter INSTANCE;
    public static final List<String> ID_NAME_FIELDS;

    @Override
    public ActivityDetails.Orbit fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String name = null;
        while (true) {
            // Index 0 is id and 1 is name, following ID_NAME_FIELDS; any other result ends the
            // loop.
            int index = reader.selectName(ID_NAME_FIELDS);
            if (index != 0) {
                if (index != 1) {
                    break;
                } else {
                    name = (String) ((Object) ApolloUtils.StringAdapter.fromJson(reader, customScalarAdapters));
                }
            } else {
                id = (String) ((Object) ApolloUtils.StringAdapter.fromJson(reader, customScalarAdapters));
            }
        }
        // An object such as {"name":"x"} leaves id null and throws here.
        Intrinsics.checkNotNull(id);
        Intrinsics.checkNotNull(name);
        return new ActivityDetails.Orbit(id, name);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActivityDetails.Orbit value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The same string adapter writes both fields, in list order, so the output reads back
        // through fromJson unchanged.
        writer.name("id");
        Adapter scalarAdapters = ApolloUtils.StringAdapter;
        scalarAdapters.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        scalarAdapters.toJson(writer, customScalarAdapters, value.name);
    }

    static {
        // INSTANCE and ID_NAME_FIELDS are assigned here, when the class initializes, before either
        // can be used.
        INSTANCE = new IdNameAdapter();
        ID_NAME_FIELDS = CollectionsKt.listOf(new String[]{"id", "name"});
    }
}
