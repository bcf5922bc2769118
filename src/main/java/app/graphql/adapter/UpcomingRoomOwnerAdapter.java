/*
 * Converts the next upcoming room of UserUpcomingHostedRoomQuery, made of a __typename and a
 * RoomDetails value that RoomAdapter2 handles from the same JSON object. Reading takes __typename,
 * rewinds the reader, and passes the whole object to RoomAdapter2. This is why
 * NextUpcomingRoomAdapter wraps this adapter in a buffered ObjectAdapter. It has the same shape as
 * RoomOwnerAdapter but builds a different model type.
 */
package app.graphql.adapter;

import app.activity.RoomAdapter2;
import app.activity.RoomDetails;
import app.graphql.UserUpcomingHostedRoomQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class UpcomingRoomOwnerAdapter implements Adapter {
    public static final UpcomingRoomOwnerAdapter INSTANCE = new UpcomingRoomOwnerAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        UserUpcomingHostedRoomQuery.NextUpcomingRoom nextUpcomingRoom = (UserUpcomingHostedRoomQuery.NextUpcomingRoom) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(nextUpcomingRoom, "value");
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, nextUpcomingRoom.__typename);
        // RoomAdapter2 writes into the object already holding __typename, because no new name or
        // object is started first.
        RoomAdapter2.INSTANCE.toJson(jsonWriter, customScalarAdapters, nextUpcomingRoom.roomDetails);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Only __typename is matched here; other fields are left for RoomAdapter2 after the
        // rewind.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
        }
        // The rewind makes the second pass possible; the room details cannot be read from where
        // the loop stopped.
        jsonReader2.rewind();
        RoomDetails fromJson = RoomAdapter2.INSTANCE.fromJson(jsonReader2, customScalarAdapters);
        // __typename is required but is checked only after RoomAdapter2 returns, so a failure
        // inside RoomAdapter2 surfaces first.
        Intrinsics.checkNotNull(str);
        return new UserUpcomingHostedRoomQuery.NextUpcomingRoom(str, fromJson);
    }
}
