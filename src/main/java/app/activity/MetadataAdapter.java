/*
 * Decodes a room's lifecycle metadata, whose shape depends on its __typename, into
 * RoomDetails.LifecycleMetadata and encodes it back. fromJson reads __typename first. For each of
 * three type conditions the typename satisfies, it rewinds the object and hands it to the matching
 * adapter: ScheduleAdapter, WarmupAdapter or RoomDetailsAdapter. Fragments whose condition does
 * not hold stay null. toJson writes __typename and then the fields of every non-null fragment into
 * the same object, so one flat object carries both.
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

public final class MetadataAdapter implements Adapter<RoomDetails.LifecycleMetadata> {
    public static final MetadataAdapter INSTANCE = new MetadataAdapter();
    public static final List<String> METADATA_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public RoomDetails.LifecycleMetadata fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        RoomDetails.OnUpcomingRoomMetadata onUpcomingRoomMetadata;
        RoomDetails.OnWarmupLobbyMetadata onWarmupLobbyMetadata;
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RoomDetails.OnLiveRoomMetadata onLiveRoomMetadata = null;
        String typeName = null;
        // The loop captures only __typename and skips everything else; the fragment adapters read
        // the remaining fields after a rewind.
        while (reader.selectName(METADATA_FIELDS) == 0) {
            typeName = (String) ApolloUtils.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        // Each condition names a single type, so a typename matches at most one. For example,
        // "WarmupLobbyMetadata" fails the first check, fills onWarmupLobbyMetadata, fails the
        // third, and returns with the other two null. Any other typename returns a value with all
        // three null. A missing typename skips this block and throws below.
        if(typeName != null) {
            // Each fragment is read only when the typename matches its type condition
            if(com.apollographql.apollo3.api.BooleanExpressions.evaluate(com.apollographql.apollo3.api.BooleanExpressions.possibleTypes("UpcomingRoomMetadata"), customScalarAdapters.getAdapterContext().variables(), typeName, customScalarAdapters.getAdapterContext(), null)) {
                // The rewind happens right before each fragment read, because the reader has
                // already passed the whole object while looking for __typename.
                reader.rewind();
                onUpcomingRoomMetadata = ScheduleAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            else {
                onUpcomingRoomMetadata = null;
            }

            if(com.apollographql.apollo3.api.BooleanExpressions.evaluate(com.apollographql.apollo3.api.BooleanExpressions.possibleTypes("WarmupLobbyMetadata"), customScalarAdapters.getAdapterContext().variables(), typeName, customScalarAdapters.getAdapterContext(), null)) {
                reader.rewind();
                onWarmupLobbyMetadata = WarmupAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            else {
                onWarmupLobbyMetadata = null;
            }

            if(com.apollographql.apollo3.api.BooleanExpressions.evaluate(com.apollographql.apollo3.api.BooleanExpressions.possibleTypes("LiveRoomMetadata"), customScalarAdapters.getAdapterContext().variables(), typeName, customScalarAdapters.getAdapterContext(), null)) {
                // onLiveRoomMetadata starts as null, so unlike the two branches above no else is
                // needed here.
                reader.rewind();
                onLiveRoomMetadata = RoomDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }

            return new RoomDetails.LifecycleMetadata(((String)typeName), onUpcomingRoomMetadata, onWarmupLobbyMetadata, onLiveRoomMetadata);
        }

        throw new IllegalStateException("__typename was not found".toString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RoomDetails.LifecycleMetadata value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // No object is opened here: the fragments write their fields straight after __typename,
        // and a value with all fragments null writes only __typename.
        writer.name("__typename");
        ApolloUtils.StringAdapter.toJson(writer, customScalarAdapters, value.typeName);
        RoomDetails.OnUpcomingRoomMetadata onUpcomingRoomMetadata = value.onUpcomingRoomMetadata;
        if (onUpcomingRoomMetadata != null) {
            ScheduleAdapter.INSTANCE.toJson(writer, customScalarAdapters, onUpcomingRoomMetadata);
        }
        RoomDetails.OnWarmupLobbyMetadata onWarmupLobbyMetadata = value.onWarmupLobbyMetadata;
        if (onWarmupLobbyMetadata != null) {
            WarmupAdapter.INSTANCE.toJson(writer, customScalarAdapters, onWarmupLobbyMetadata);
        }
        RoomDetails.OnLiveRoomMetadata onLiveRoomMetadata = value.onLiveRoomMetadata;
        if (onLiveRoomMetadata != null) {
            RoomDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters, onLiveRoomMetadata);
        }
    }
}
