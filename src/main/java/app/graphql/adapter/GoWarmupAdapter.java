/*
 * Maps the data of TakeScheduleRoomToWarmupMutation, whose single required field goWarmup is a
 * nested object handled by TypenameOnlyAdapter. Both directions wrap that adapter in a buffered
 * ObjectAdapter. The wrapper opens and closes the nested JSON object and holds it in memory before
 * the inner adapter reads it.
 */
package app.graphql.adapter;

import app.graphql.TakeScheduleRoomToWarmupMutation;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class GoWarmupAdapter implements Adapter {
    public static final GoWarmupAdapter INSTANCE = new GoWarmupAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("goWarmup");

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        TakeScheduleRoomToWarmupMutation.TakeScheduleRoomToWarmupData takeScheduleRoomToWarmupData = (TakeScheduleRoomToWarmupMutation.TakeScheduleRoomToWarmupData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(takeScheduleRoomToWarmupData, "value");
        jsonWriter.name("goWarmup");
        // The wrapper writes the braces of the nested object; TypenameOnlyAdapter only fills in
        // its fields.
        new ObjectAdapter<>(TypenameOnlyAdapter.INSTANCE, true).toJson(jsonWriter, customScalarAdapters, takeScheduleRoomToWarmupData.goWarmup);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TakeScheduleRoomToWarmupMutation.GoWarmup goWarmup = null;
        // The loop keeps reading while the next field is goWarmup and stops on any other
        // selectName result; if the key repeats, the last value wins.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            goWarmup = (TakeScheduleRoomToWarmupMutation.GoWarmup) new ObjectAdapter<>(TypenameOnlyAdapter.INSTANCE, true).fromJson(jsonReader2, customScalarAdapters);
        }
        // goWarmup is required, so a response without it fails here instead of producing data with
        // a null field.
        Intrinsics.checkNotNull(goWarmup);
        return new TakeScheduleRoomToWarmupMutation.TakeScheduleRoomToWarmupData(goWarmup);
    }
}
