/*
 * Converts the live-room fragment of room metadata, RoomDetails.OnLiveRoomMetadata, between JSON
 * and objects. fromJson dispatches on each field's index in ROOM_DETAILS_FIELDS. The speakers and
 * listeners arrays are read element by element through buffered ObjectAdapter wrappers around
 * TypenameWrapperAdapter and ListenerNodeAdapter. The three counts use a nullable integer adapter,
 * and startedAt is a required string. toJson writes the six fields in list order, each list
 * element as an object, and the caller owns the enclosing object.
 */
package app.activity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RoomDetailsAdapter implements Adapter<RoomDetails.OnLiveRoomMetadata> {
    /**
     * Set in the static block together with ROOM_DETAILS_FIELDS.
     */
    public static final RoomDetailsAdapter INSTANCE;
    /**
     * The index order drives fromJson: speakers=0, listeners=1, listenerCount=2, totalUserCount=3,
     * guestCount=4, startedAt=5.
     */
    public static final List<String> ROOM_DETAILS_FIELDS;

    @Override
    public RoomDetails.OnLiveRoomMetadata fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List speakers = null;
        List listeners = null;
        Integer listenerCount = null;
        Integer totalUserCount = null;
        Integer guestCount = null;
        String startedAt = null;
        // Each pass handles one field; the innermost branch returns once selectName gives a value
        // outside 0–5, meaning the object has no further listed fields.
        while (true) {
            int index = reader.selectName(ROOM_DETAILS_FIELDS);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    // speakers, listeners and startedAt are required, while the
                                    // three counts may stay null. For example,
                                    // {"speakers":[],"listeners":[],"startedAt":"t"} returns two
                                    // empty lists with all counts null.
                                    Intrinsics.checkNotNull(speakers);
                                    Intrinsics.checkNotNull(listeners);
                                    Intrinsics.checkNotNull(startedAt);
                                    return new RoomDetails.OnLiveRoomMetadata(speakers, listeners, listenerCount, totalUserCount, guestCount, startedAt);
                                }
                                startedAt = (String) ApolloUtils.StringAdapter.fromJson(reader, customScalarAdapters);
                            } else {
                                guestCount = ApolloUtils.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                            }
                        } else {
                            totalUserCount = ApolloUtils.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        listenerCount = ApolloUtils.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    ListenerNodeAdapter listenerNode = ListenerNodeAdapter.INSTANCE;
                    // The buffered wrapper (second argument true) reads each element into memory,
                    // which lets ListenerNodeAdapter rewind to the element's start; it also opens
                    // and closes each element object.
                    Adapter listenerAdapter = new ObjectAdapter(listenerNode, true);
                    reader.beginArray();
                    // A new list is made for every occurrence, so a repeated listeners field
                    // replaces the earlier list, and an empty array gives an empty, non-null list.
                    listeners = new ArrayList();
                    while (reader.hasNext()) {
                        listeners.add(listenerAdapter.fromJson(reader, customScalarAdapters));
                    }
                    reader.endArray();
                }
            } else {
                TypenameWrapperAdapter speakerNode = TypenameWrapperAdapter.INSTANCE;
                // Same buffered wrapping as for listeners, so TypenameWrapperAdapter gets one
                // fully read element at a time.
                Adapter speakerAdapter = new ObjectAdapter(speakerNode, true);
                reader.beginArray();
                speakers = new ArrayList();
                while (reader.hasNext()) {
                    speakers.add(speakerAdapter.fromJson(reader, customScalarAdapters));
                }
                reader.endArray();
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RoomDetails.OnLiveRoomMetadata value) throws IOException {
        Adapter adapter;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("speakers");

        Adapter speakerAdapter = TypenameWrapperAdapter.INSTANCE;
        Adapter utils = ApolloUtils.StringAdapter;
        // A null list makes the check below throw after the speakers name has already been
        // written.
        Iterable speakers = value.speakers;
        Intrinsics.checkNotNullParameter(speakers, "value");
        writer.beginArray();

        // Items for any writer other than a buffered one are built in a buffered writer first, then written as a value
        for (Object o : speakers) {
            if (!(writer instanceof MapJsonWriter)) {
                MapJsonWriter speakerWriter = new MapJsonWriter();
                speakerWriter.beginObject();

                speakerAdapter.toJson(speakerWriter, customScalarAdapters, o);

                speakerWriter.endObject();
                // root() returns the map built between beginObject and endObject; AnyAdapter then
                // writes that map to the real writer.
                Object bufferedResult = speakerWriter.root();
                Intrinsics.checkNotNull(bufferedResult);

                com.apollographql.apollo3.api.Adapters.AnyAdapter.toJson(writer, customScalarAdapters, bufferedResult);
            } else {
                // A MapJsonWriter target takes the element directly, without the intermediate map.
                writer.beginObject();

                speakerAdapter.toJson(writer, customScalarAdapters, o);

                writer.endObject();
            }
        }
        writer.endArray();

        writer.name("listeners");

        // Listeners use the same two paths as speakers, with ListenerNodeAdapter writing
        // __typename and the user fields into each element object.
        adapter = ListenerNodeAdapter.INSTANCE;
        Iterable listeners = value.listeners;
        Intrinsics.checkNotNullParameter(listeners, "value");
        writer.beginArray();

        for (Object o : listeners) {
            if (!(writer instanceof MapJsonWriter)) {
                MapJsonWriter listenerWriter = new MapJsonWriter();
                listenerWriter.beginObject();

                adapter.toJson(listenerWriter, customScalarAdapters, o);

                listenerWriter.endObject();
                Object bufferedResult = listenerWriter.root();
                Intrinsics.checkNotNull(bufferedResult);

                com.apollographql.apollo3.api.Adapters.AnyAdapter.toJson(writer, customScalarAdapters, bufferedResult);
            } else {
                writer.beginObject();

                adapter.toJson(writer, customScalarAdapters, o);

                writer.endObject();
            }
        }
        writer.endArray();

        writer.name("listenerCount");

        // The same nullable adapter writes all three counts, so a null count is written as JSON
        // null rather than left out.
        NullableAdapter integerAdapter = ApolloUtils.NullableIntAdapter;
        integerAdapter.toJson(writer, customScalarAdapters, value.listenerCount);

        writer.name("totalUserCount");

        integerAdapter.toJson(writer, customScalarAdapters, value.totalUserCount);

        writer.name("guestCount");

        integerAdapter.toJson(writer, customScalarAdapters, value.guestCount);

        // startedAt is written last and, unlike the counts, goes through the non-null string
        // adapter.
        writer.name("startedAt");

        Adapter stringAdapter = ApolloUtils.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.startedAt);
    }

    static {
        INSTANCE = new RoomDetailsAdapter();
        // The names must stay in this order because fromJson's branches are keyed to their
        // positions.
        ROOM_DETAILS_FIELDS = CollectionsKt.listOf(new String[]{"speakers", "listeners", "listenerCount", "totalUserCount", "guestCount", "startedAt"});
    }
}
