/*
 * Maps the top-level data of UserUpcomingHostedRoomQuery, a required user object converted by
 * NextUpcomingRoomAdapter. The wrapper here is unbuffered because NextUpcomingRoomAdapter reads
 * its one field without rewinding. The rewinding happens one level deeper, where
 * NextUpcomingRoomAdapter adds its own buffered wrapper around the room.
 */
package app.graphql.adapter;

import app.graphql.UserUpcomingHostedRoomQuery;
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

public final class UserQueryAdapter implements Adapter {
    public static final UserQueryAdapter INSTANCE = new UserQueryAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("user");

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        UserUpcomingHostedRoomQuery.Data data = (UserUpcomingHostedRoomQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.name("user");
        // ObjectAdapter opens and closes the user object around the field that
        // NextUpcomingRoomAdapter writes.
        new ObjectAdapter<>(NextUpcomingRoomAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, data.user);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        UserUpcomingHostedRoomQuery.User user2 = null;
        // The loop accepts only the user key and keeps the last value if the key appears more than
        // once.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            user2 = (UserUpcomingHostedRoomQuery.User) new ObjectAdapter<>(NextUpcomingRoomAdapter.INSTANCE, false).fromJson(jsonReader2, customScalarAdapters);
        }
        // user is required even though its room may be null; a response missing user fails here.
        Intrinsics.checkNotNull(user2);
        return new UserUpcomingHostedRoomQuery.Data(user2);
    }
}
