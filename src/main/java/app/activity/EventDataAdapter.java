/*
 * Reads and writes `EventData`, a polymorphic object whose concrete payload depends on its
 * `__typename`. `fromJson` first reads only `__typename`, then, for each of three possible type
 * names, checks whether it applies. For each one that applies, it rewinds the reader and lets that
 * variant's adapter parse the same object again. Rewinding works only on a buffered reader, which
 * `ActivityDetailsAdapter` provides through `ObjectAdapter(..., true)`. `toJson` writes
 * `__typename` and then inlines each present variant's fields into the same object.
 */
package app.activity;

import app.activity.ActivityDetails.EventData;
import app.activity.ActivityDetails.OnOrbitInviteActivityMetadata;
import app.activity.ActivityDetails.OnRoomInviteActivityMetadata;
import app.activity.ActivityDetails.OnWarmupStartedActivityMetadata;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.BooleanExpressions;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class EventDataAdapter implements Adapter<EventData> {
    public static final EventDataAdapter INSTANCE = new EventDataAdapter();
    /**
     * Only `__typename` is picked out here; every other field is left for the variant adapters to
     * read after a rewind.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final EventData fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        OnWarmupStartedActivityMetadata onWarmupStartedActivityMetadata = null;
        String typeName = null;
        // Keeps reading while `selectName` reports index 0, so a repeated `__typename` overwrites
        // the earlier one; the first other result ends the scan.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typeName = (String) ApolloUtils.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }
        if (typeName != null) {
            OnOrbitInviteActivityMetadata onOrbitInviteActivityMetadata = null;
            // `possibleTypes("OrbitInviteActivityMetadata")` is checked against `typeName`; for
            // typename "OrbitInviteActivityMetadata" this passes, and the room and warm-up checks
            // below fail, leaving those fields null.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("OrbitInviteActivityMetadata"), customScalarAdapters.getAdapterContext().variables(), typeName, customScalarAdapters.getAdapterContext(), null)) {
                // The reader has already moved past `__typename`, so it must go back to the start
                // of the buffered object before `OrbitDataAdapter` reads its fields.
                jsonReader.rewind();
                onOrbitInviteActivityMetadata = OrbitDataAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
            OnRoomInviteActivityMetadata onRoomInviteActivityMetadata = null;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("RoomInviteActivityMetadata"), customScalarAdapters.getAdapterContext().variables(), typeName, customScalarAdapters.getAdapterContext(), null)) {
                jsonReader.rewind();
                onRoomInviteActivityMetadata = RoomSummaryAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
            // The three checks are independent rather than else-if, so every variant whose check
            // passes is read, each after its own rewind.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("WarmupStartedActivityMetadata"), customScalarAdapters.getAdapterContext().variables(), typeName, customScalarAdapters.getAdapterContext(), null)) {
                jsonReader.rewind();
                onWarmupStartedActivityMetadata = RoomAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
            // Returned even when no check matched; the result then carries only `typeName` with
            // three null variants.
            return new EventData(typeName, onOrbitInviteActivityMetadata, onRoomInviteActivityMetadata, onWarmupStartedActivityMetadata);
        }
        // Reached only when the object had no `__typename`; without it no variant can be chosen,
        // so parsing fails here.
        throw new IllegalStateException("__typename was not found".toString());
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, EventData value) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The caller has already opened the object, so `__typename` and each non-null variant's
        // fields are written as siblings in it, in orbit, room, warm-up order.
        jsonWriter.name("__typename");
        ApolloUtils.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.typeName);
        OnOrbitInviteActivityMetadata onOrbitInviteActivityMetadata = value.onOrbitInviteActivityMetadata;
        if (onOrbitInviteActivityMetadata != null) {
            OrbitDataAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, onOrbitInviteActivityMetadata);
        }
        OnRoomInviteActivityMetadata onRoomInviteActivityMetadata = value.onRoomInviteActivityMetadata;
        if (onRoomInviteActivityMetadata != null) {
            RoomSummaryAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, onRoomInviteActivityMetadata);
        }
        OnWarmupStartedActivityMetadata onWarmupStartedActivityMetadata = value.onWarmupStartedActivityMetadata;
        if (onWarmupStartedActivityMetadata != null) {
            RoomAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, onWarmupStartedActivityMetadata);
        }
    }
}
