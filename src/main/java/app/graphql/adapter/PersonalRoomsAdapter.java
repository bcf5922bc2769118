/*
 * Maps the data of MyRoomsQuery, a required list of personal rooms, and uses RoomOwnerAdapter for
 * each element. Elements go through a buffered ObjectAdapter because RoomOwnerAdapter.fromJson
 * rewinds the reader after reading __typename. The rewind lets RoomAdapter2 read the same room
 * object from its start, which needs the object held in memory.
 */
package app.graphql.adapter;

import app.graphql.MyRoomsQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class PersonalRoomsAdapter implements Adapter {
    public static final PersonalRoomsAdapter INSTANCE = new PersonalRoomsAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("personalRooms");

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyRoomsQuery.Data data = (MyRoomsQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.name("personalRooms");
        // Writing uses the same wrapper chain as reading, so each room is emitted as its own JSON
        // object inside the array.
        new ListAdapter<>(new ObjectAdapter<>(RoomOwnerAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, data.personalRooms);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            list = (List) new ListAdapter<>(new ObjectAdapter<>(RoomOwnerAdapter.INSTANCE, true)).fromJson(jsonReader2, customScalarAdapters);
        }
        // personalRooms is required: if it is absent the check throws, while an empty array is
        // accepted.
        Intrinsics.checkNotNull(list);
        return new MyRoomsQuery.Data(list);
    }
}
