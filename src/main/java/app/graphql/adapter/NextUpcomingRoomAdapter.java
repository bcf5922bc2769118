/*
 * Reads and writes the user object of UserUpcomingHostedRoomQuery and passes the room itself to
 * UpcomingRoomOwnerAdapter. The room adapter is wrapped first in a buffered ObjectAdapter, because
 * UpcomingRoomOwnerAdapter.fromJson rewinds the reader so that RoomAdapter2 can read the same
 * object again. It is then wrapped in a NullableAdapter, so a JSON null maps to a null field in
 * both directions. UserQueryAdapter nests this adapter under the user key.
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
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Maps UserUpcomingHostedRoomQuery.User, whose only field nextUpcomingRoom may be null.
 */
public final class NextUpcomingRoomAdapter implements Adapter {
    public static final NextUpcomingRoomAdapter INSTANCE = new NextUpcomingRoomAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("nextUpcomingRoom");

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        UserUpcomingHostedRoomQuery.User user2 = (UserUpcomingHostedRoomQuery.User) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(user2, "value");
        jsonWriter.name("nextUpcomingRoom");
        // NullableAdapter writes JSON null when nextUpcomingRoom is null and otherwise hands the
        // value to the buffered object adapter.
        new NullableAdapter<>(new ObjectAdapter<>(UpcomingRoomOwnerAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, user2.nextUpcomingRoom);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        UserUpcomingHostedRoomQuery.NextUpcomingRoom nextUpcomingRoom = null;
        // A missing key leaves nextUpcomingRoom null, the same result as an explicit null, since
        // no required-field check follows the loop.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            nextUpcomingRoom = (UserUpcomingHostedRoomQuery.NextUpcomingRoom) new NullableAdapter<>(new ObjectAdapter<>(UpcomingRoomOwnerAdapter.INSTANCE, true)).fromJson(jsonReader2, customScalarAdapters);
        }
        // Unlike the required single-field adapters here, no checkNotNull precedes construction,
        // because null is a legal value.
        return new UserUpcomingHostedRoomQuery.User(nextUpcomingRoom);
    }
}
