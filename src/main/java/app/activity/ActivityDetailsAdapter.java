/*
 * Converts `ActivityDetails` to and from Apollo's streaming JSON. `fromJson` matches each incoming
 * name against `RESPONSE_NAMES`, reads the string fields with the shared string adapter, and hands
 * the two nested objects to `ParticipantAdapter` and `EventDataAdapter` inside buffered
 * `ObjectAdapter`s. `toJson` writes the five fields in a fixed order and builds each nested object
 * itself. When the target is not already a `MapJsonWriter`, it first gathers the nested object in
 * one. The adapter keeps no state, so the single `INSTANCE` can be shared.
 */
package app.activity;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.List;

import com.apollographql.apollo3.api.Adapters;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ActivityDetailsAdapter implements Adapter<ActivityDetails> {
    public static final ActivityDetailsAdapter INSTANCE = new ActivityDetailsAdapter();
    /**
     * `selectName` returns a position in this list, and `fromJson`'s branches 0 to 4 depend on
     * this exact order; reordering the list would send values into the wrong variables.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "updatedAt", "subjectUser", "event", "eventData"});

    @Override
    public final ActivityDetails fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        ActivityDetails.SubjectUser subjectUser = null;
        ActivityDetails.EventData eventData = null;
        String updatedAt = null;
        String event = null;
        while (true) {
            // The loop runs until `selectName` returns something outside 0..4. A name that appears
            // twice just overwrites the earlier value, so the last one wins.
            int selectedIndex = jsonReader.selectName(RESPONSE_NAMES);
            if (selectedIndex != 0) {
                if (selectedIndex != 1) {
                    if (selectedIndex != 2) {
                        if (selectedIndex != 3) {
                            if (selectedIndex != 4) {
                                // If any of the five fields never arrived, its variable is still
                                // null and `checkNotNull` throws, so no partly filled
                                // `ActivityDetails` is built.
                                Intrinsics.checkNotNull(id);
                                Intrinsics.checkNotNull(updatedAt);
                                Intrinsics.checkNotNull(subjectUser);
                                Intrinsics.checkNotNull(event);
                                Intrinsics.checkNotNull(eventData);
                                return new ActivityDetails(id, updatedAt, subjectUser, event, eventData);
                            }
                            // The buffered `ObjectAdapter` opens the nested object and holds its
                            // content so `EventDataAdapter` can rewind after reading `__typename`
                            // and let the variant adapters reread the same fields.
                            eventData = (ActivityDetails.EventData) new ObjectAdapter<>(EventDataAdapter.INSTANCE, true).fromJson(jsonReader, customScalarAdapters);
                        } else {
                            event = (String) ApolloUtils.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                        }
                    } else {
                        // `ParticipantAdapter` is wrapped in buffered mode too, and its result is
                        // cast to `SubjectUser`.
                        subjectUser = (ActivityDetails.SubjectUser) new ObjectAdapter<>(ParticipantAdapter.INSTANCE, true).fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    updatedAt = (String) ApolloUtils.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                id = (String) ApolloUtils.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ActivityDetails value) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        jsonWriter.name("id");
        // The same string adapter instance serves `id`, `updatedAt` and `event`.
        Adapter stringAdapter = ApolloUtils.STRING_ADAPTER;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("updatedAt");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.updatedAt);
        jsonWriter.name("subjectUser");
        Adapter subjectUserAdapter = ParticipantAdapter.INSTANCE;
        ActivityDetails.SubjectUser subjectUser = value.subjectUser;
        // For any other writer, the nested adapter's output is first collected into a
        // `MapJsonWriter`; the resulting root is then emitted as one value through `AnyAdapter`.
        // The inner adapter writes only names and values, so `beginObject`/`endObject` are
        // supplied here.
        if (!(jsonWriter instanceof MapJsonWriter)) {
            MapJsonWriter bufferedWriter = new MapJsonWriter();
            bufferedWriter.beginObject();
            subjectUserAdapter.toJson(bufferedWriter, customScalarAdapters, subjectUser);
            bufferedWriter.endObject();
            Object root = bufferedWriter.root();
            // `root()` has a value only because a complete object was just written into the
            // buffer.
            Intrinsics.checkNotNull(root);
            Adapters.AnyAdapter.toJson(jsonWriter, customScalarAdapters, root);
        } else {
            // A `MapJsonWriter` already collects into a map, so the nested object is written
            // straight into it without an extra buffer.
            jsonWriter.beginObject();
            subjectUserAdapter.toJson(jsonWriter, customScalarAdapters, subjectUser);
            jsonWriter.endObject();
        }
        jsonWriter.name("event");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.event);
        jsonWriter.name("eventData");
        Adapter eventDataAdapter = EventDataAdapter.INSTANCE;
        ActivityDetails.EventData eventData = value.eventData;
        // Same buffering choice as for `subjectUser`, applied to the event data.
        if (!(jsonWriter instanceof MapJsonWriter)) {
            MapJsonWriter bufferedWriter = new MapJsonWriter();
            bufferedWriter.beginObject();
            eventDataAdapter.toJson(bufferedWriter, customScalarAdapters, eventData);
            bufferedWriter.endObject();
            Object root = bufferedWriter.root();
            Intrinsics.checkNotNull(root);
            Adapters.AnyAdapter.toJson(jsonWriter, customScalarAdapters, root);
            // Returns so the direct map-writer path below runs only when the writer is a
            // `MapJsonWriter`.
            return;
        }
        jsonWriter.beginObject();
        eventDataAdapter.toJson(jsonWriter, customScalarAdapters, eventData);
        jsonWriter.endObject();
    }
}
