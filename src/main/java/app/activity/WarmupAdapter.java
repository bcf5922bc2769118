/*
 * Converts the warmup-lobby fragment, RoomDetails.OnWarmupLobbyMetadata, made of a speakers array
 * and a warmupAt string, between JSON and objects. fromJson dispatches on each field's index in
 * WARMUP_FIELDS and reads speakers element by element through a buffered ObjectAdapter around
 * OrbitUserDetailsAdapter. toJson writes speakers then warmupAt into an object the caller has
 * opened. Each speaker is written as an object, either directly or through a MapJsonWriter. Both
 * fields are required.
 */
package app.activity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WarmupAdapter implements Adapter<RoomDetails.OnWarmupLobbyMetadata> {
    public static final WarmupAdapter INSTANCE;
    public static final List<String> WARMUP_FIELDS;

    @Override
    public RoomDetails.OnWarmupLobbyMetadata fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List speakers = null;
        String warmupAt = null;
        while (true) {
            // Index 0 is speakers and 1 is warmupAt; any other value ends the object and returns
            // after the checks.
            int index = reader.selectName(WARMUP_FIELDS);
            if (index != 0) {
                if (index != 1) {
                    // A missing speakers or warmupAt throws; for example,
                    // {"speakers":[],"warmupAt":"t"} gives an empty speaker list and "t".
                    Intrinsics.checkNotNull(speakers);
                    Intrinsics.checkNotNull(warmupAt);
                    return new RoomDetails.OnWarmupLobbyMetadata(speakers, warmupAt);
                }
                warmupAt = (String) ((Object) ApolloUtils.StringAdapter.fromJson(reader, customScalarAdapters));
            } else {
                OrbitUserDetailsAdapter speakerNode = OrbitUserDetailsAdapter.INSTANCE;
                // With buffering on, the wrapper reads each speaker object into memory and opens
                // and closes it before OrbitUserDetailsAdapter sees it.
                Adapter speakerAdapter = new ObjectAdapter(speakerNode, true);
                reader.beginArray();
                // A repeated speakers field replaces the list read earlier.
                speakers = new ArrayList();
                while (reader.hasNext()) {
                    speakers.add(speakerAdapter.fromJson(reader, customScalarAdapters));
                }
                reader.endArray();
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RoomDetails.OnWarmupLobbyMetadata value) throws IOException {
        Adapter adapter;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("speakers");
        adapter = OrbitUserDetailsAdapter.INSTANCE;
        Iterable speakers = value.speakers;
        // A null speakers list throws here, after the speakers name is already on the writer.
        Intrinsics.checkNotNullParameter(speakers, "value");
        writer.beginArray();
        // Items for any writer other than a buffered one are built in a buffered writer first, then written as a value
        for (Object speaker : speakers) {
            if (!(writer instanceof MapJsonWriter)) {
                MapJsonWriter speakerWriter = new MapJsonWriter();
                speakerWriter.beginObject();
                adapter.toJson(speakerWriter, customScalarAdapters, speaker);
                speakerWriter.endObject();
                // root() holds the finished speaker map, which AnyAdapter then writes as a single
                // value.
                Object bufferedResult = speakerWriter.root();
                Intrinsics.checkNotNull(bufferedResult);
                com.apollographql.apollo3.api.Adapters.AnyAdapter.toJson(writer, customScalarAdapters, bufferedResult);
            } else {
                // A MapJsonWriter target receives the speaker object in place, without the
                // intermediate map.
                writer.beginObject();
                adapter.toJson(writer, customScalarAdapters, speaker);
                writer.endObject();
            }
        }
        writer.endArray();
        writer.name("warmupAt");
        ApolloUtils.StringAdapter.toJson(writer, customScalarAdapters, value.warmupAt);
    }

    static {
        INSTANCE = new WarmupAdapter();
        // fromJson's branches are tied to these positions, so the order must not change.
        WARMUP_FIELDS = CollectionsKt.listOf(new String[]{"speakers", "warmupAt"});
    }
}
