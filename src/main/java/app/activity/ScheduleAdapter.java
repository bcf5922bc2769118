/*
 * Converts the upcoming-room fragment, RoomDetails.OnUpcomingRoomMetadata, between JSON and
 * objects. fromJson reads fields by their index in SCHEDULE_FIELDS: hosts as an array of objects
 * through a buffered ObjectAdapter around HostAdapter, scheduledForSec as a required integer, and
 * description and isSubscribed as nullable values. toJson writes the same four fields in the same
 * order into an object opened by the caller, which for MetadataAdapter already holds __typename.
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

public final class ScheduleAdapter implements Adapter<RoomDetails.OnUpcomingRoomMetadata> {
    public static final ScheduleAdapter INSTANCE;
    public static final List<String> SCHEDULE_FIELDS;

    @Override
    public RoomDetails.OnUpcomingRoomMetadata fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List hosts = null;
        Integer scheduledForSec = null;
        String description = null;
        Boolean isSubscribed = null;
        while (true) {
            // Index 0 is hosts, 1 scheduledForSec, 2 description and 3 isSubscribed; anything else
            // ends the object and leads to the return.
            int index = reader.selectName(SCHEDULE_FIELDS);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // hosts and scheduledForSec are required.
                            // {"hosts":[],"scheduledForSec":3600} yields an empty host list, 3600,
                            // and null description and isSubscribed, while dropping
                            // scheduledForSec throws before the unboxing.
                            Intrinsics.checkNotNull(hosts);
                            Intrinsics.checkNotNull(scheduledForSec);
                            return new RoomDetails.OnUpcomingRoomMetadata(hosts, ((int) scheduledForSec), description, isSubscribed);
                        }
                        isSubscribed = ApolloUtils.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    } else {
                        description = ApolloUtils.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    scheduledForSec = (Integer) ApolloUtils.IntAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                HostAdapter hostNode = HostAdapter.INSTANCE;
                // Buffered wrapping opens and closes each host object and gives HostAdapter a
                // reader over just that element.
                Adapter hostAdapter = new ObjectAdapter(hostNode, true);
                reader.beginArray();
                // Each hosts field starts a fresh list, so a repeat replaces the earlier hosts; an
                // empty array still passes the required check.
                hosts = new ArrayList();
                while (reader.hasNext()) {
                    hosts.add(hostAdapter.fromJson(reader, customScalarAdapters));
                }
                reader.endArray();
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RoomDetails.OnUpcomingRoomMetadata value) throws IOException {
        Adapter adapter;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("hosts");
        adapter = HostAdapter.INSTANCE;
        Iterable hosts = value.hosts;
        // A null hosts list throws here, after the hosts name has been written but before the
        // array opens.
        Intrinsics.checkNotNullParameter(hosts, "value");
        writer.beginArray();
        // Items for any writer other than a buffered one are built in a buffered writer first, then written as a value
        for (Object host : hosts) {
            if (!(writer instanceof MapJsonWriter)) {
                MapJsonWriter hostWriter = new MapJsonWriter();
                hostWriter.beginObject();
                // HostAdapter writes the host's fields into the buffered writer, and the map this
                // produces is passed whole to AnyAdapter.
                adapter.toJson(hostWriter, customScalarAdapters, host);
                hostWriter.endObject();
                Object bufferedResult = hostWriter.root();
                Intrinsics.checkNotNull(bufferedResult);
                com.apollographql.apollo3.api.Adapters.AnyAdapter.toJson(writer, customScalarAdapters, bufferedResult);
            } else {
                // When the target is itself a MapJsonWriter, the host object is written straight
                // into it.
                writer.beginObject();
                adapter.toJson(writer, customScalarAdapters, host);
                writer.endObject();
            }
        }
        writer.endArray();
        writer.name("scheduledForSec");
        // scheduledForSec goes through the non-null integer adapter; the two nullable fields that
        // follow write JSON null when empty instead of being skipped.
        ApolloUtils.IntAdapter.toJson(writer, customScalarAdapters, value.scheduledForSec);
        writer.name("description");
        ApolloUtils.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
        writer.name("isSubscribed");
        ApolloUtils.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscribed);
    }

    static {
        INSTANCE = new ScheduleAdapter();
        // Keep this order: fromJson's index branches depend on it.
        SCHEDULE_FIELDS = CollectionsKt.listOf(new String[]{"hosts", "scheduledForSec", "description", "isSubscribed"});
    }
}
