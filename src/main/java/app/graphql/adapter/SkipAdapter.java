/*
 * Maps the data of SkipSongMusicQueueMutation, a single required boolean under the key skip.
 * Writing emits the name and the boxed value. Reading loops over matching keys, requires the
 * value, and unboxes it into the data object.
 */
package app.graphql.adapter;

import app.graphql.SkipSongMusicQueueMutation;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class SkipAdapter implements Adapter {
    public static final SkipAdapter INSTANCE = new SkipAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("skip");

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        SkipSongMusicQueueMutation.SkipSongMusicQueueData skipSongMusicQueueData = (SkipSongMusicQueueMutation.SkipSongMusicQueueData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(skipSongMusicQueueData, "value");
        jsonWriter.name("skip");
        // The primitive skip field is boxed for BooleanAdapter; the output is a plain JSON true or
        // false.
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(skipSongMusicQueueData.skip));
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        // Only the skip key is matched; if it repeats, the last value read wins.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader2, customScalarAdapters);
        }
        // false is a valid answer, but an absent key is not, and it fails here before unboxing.
        Intrinsics.checkNotNull(bool);
        return new SkipSongMusicQueueMutation.SkipSongMusicQueueData(bool.booleanValue());
    }
}
