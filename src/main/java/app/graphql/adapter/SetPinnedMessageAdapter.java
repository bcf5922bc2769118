/*
 * Reads and writes the result of SetPinnedMessageMutation as one boolean under setPinnedMessage.
 * The boolean is boxed for the shared BooleanAdapter and unboxed again when the data object is
 * built, so a missing value has to be caught before the unboxing.
 */
package app.graphql.adapter;

import app.graphql.SetPinnedMessageMutation;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Maps SetPinnedMessageMutation.Data, whose single field is a non-null primitive
 * boolean.
 */
public final class SetPinnedMessageAdapter implements Adapter {
    public static final SetPinnedMessageAdapter INSTANCE = new SetPinnedMessageAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("setPinnedMessage");

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        SetPinnedMessageMutation.Data setPinnedMessageData = (SetPinnedMessageMutation.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(setPinnedMessageData, "value");
        jsonWriter.name("setPinnedMessage");
        // Boxing is needed because the adapter API works with objects; the primitive field can
        // never be null on this side.
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(setPinnedMessageData.setPinnedMessage));
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        // Reading matches the setPinnedMessage key only; a duplicate key replaces the earlier
        // value.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader2, customScalarAdapters);
        }
        // A response without setPinnedMessage leaves bool null; this check throws before
        // booleanValue() would be called on it.
        Intrinsics.checkNotNull(bool);
        return new SetPinnedMessageMutation.Data(bool.booleanValue());
    }
}
