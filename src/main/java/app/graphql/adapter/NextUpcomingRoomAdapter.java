package app.graphql.adapter;

import app.graphql.UserUpcomingHostedRoomQuery;
import f.CollectionsKt;
import java.io.IOException;
import java.util.List;
import l5.Intrinsics;
import r4.Adapter;
import r4.Adapters;
import r4.CustomScalarAdapters;
import v4.JsonReader;
import v4.JsonWriter;

/**
 * Maps UserUpcomingHostedRoomQuery.User2, whose only field nextUpcomingRoom may be null.
 */
public final class NextUpcomingRoomAdapter implements Adapter {
    public static final NextUpcomingRoomAdapter INSTANCE = new NextUpcomingRoomAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("nextUpcomingRoom");

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        UserUpcomingHostedRoomQuery.User2 user2 = (UserUpcomingHostedRoomQuery.User2) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(user2, "value");
        jsonWriter.name("nextUpcomingRoom");
        // The nullable wrapper writes null when there is no room. The true flag matches
        // UpcomingRoomOwnerAdapter rewinding the reader.
        Adapters.nullable(Adapters.obj(UpcomingRoomOwnerAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, user2.nextUpcomingRoom);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        UserUpcomingHostedRoomQuery.NextUpcomingRoom nextUpcomingRoom = null;
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            // If "nextUpcomingRoom" repeats, the last value wins.
            nextUpcomingRoom = (UserUpcomingHostedRoomQuery.NextUpcomingRoom) Adapters.nullable(Adapters.obj(UpcomingRoomOwnerAdapter.INSTANCE, true)).fromJson(jsonReader2, customScalarAdapters);
        }
        // There is no check here, so an absent key and an explicit null both give User2 with a
        // null room.
        return new UserUpcomingHostedRoomQuery.User2(nextUpcomingRoom);
    }
}
