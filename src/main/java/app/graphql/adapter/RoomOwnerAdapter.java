/*
 * Converts one personal room of MyRoomsQuery, made of its __typename and a RoomDetails value that
 * RoomAdapter2 handles from the same JSON object. fromJson reads __typename, rewinds, and lets
 * RoomAdapter2 read the object again from the start. Callers must therefore supply a buffered
 * reader, which PersonalRoomsAdapter does with a buffered ObjectAdapter.
 */
package app.graphql.adapter;

import app.activity.RoomAdapter2;
import app.activity.RoomDetails;
import app.graphql.MyRoomsQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class RoomOwnerAdapter implements Adapter {
    public static final RoomOwnerAdapter INSTANCE = new RoomOwnerAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyRoomsQuery.PersonalRoom personalRoom = (MyRoomsQuery.PersonalRoom) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(personalRoom, "value");
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, personalRoom.__typename);
        // No name is written before this call, so RoomAdapter2 adds its output to the same object
        // that holds __typename.
        RoomAdapter2.INSTANCE.toJson(jsonWriter, customScalarAdapters, personalRoom.roomDetails);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Only __typename is claimed here; the loop ends on the first selectName result other than
        // 0.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
        }
        // Without this rewind, RoomAdapter2 would start where the loop stopped rather than at the
        // start of the room object.
        jsonReader2.rewind();
        RoomDetails fromJson = RoomAdapter2.INSTANCE.fromJson(jsonReader2, customScalarAdapters);
        // __typename is required, and it is checked only after RoomAdapter2 has read its part.
        Intrinsics.checkNotNull(str);
        return new MyRoomsQuery.PersonalRoom(str, fromJson);
    }
}
