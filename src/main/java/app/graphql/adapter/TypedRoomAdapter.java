/*
 * Builds GetRoomQuery.GetRoomRoom from __typename plus the RoomDetails that RoomAdapter2 reads
 * from the same object, and writes both into one object. RoomWrapperAdapter uses it for the "room"
 * field, and the typename pass must finish before the rewind.
 */
package app.graphql.adapter;

import app.activity.RoomAdapter2;
import app.activity.RoomDetails;
import app.graphql.GetRoomQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class TypedRoomAdapter implements r4.a_2 {
    public final static TypedRoomAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;

    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        String typename = null;
        // The loop stops at the first field other than __typename; the remaining fields belong to
        // RoomAdapter2.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            typename = (String) r4.c_2.a.e(reader, customScalarAdapters);
        }

        // rewind so the fragment adapter reads the same object
        reader.k();

        // RoomAdapter2 is passed the whole customScalarAdapters, not its a field.
        RoomDetails roomDetails = RoomAdapter2.INSTANCE.e(reader, customScalarAdapters);

        // This check runs after RoomDetails has been read, so a missing __typename throws only
        // then.
        Objects.requireNonNull(typename);

        return new GetRoomQuery.GetRoomRoom(typename, roomDetails);
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        GetRoomQuery.GetRoomRoom room = (GetRoomQuery.GetRoomRoom) value;
        writer.X0("__typename");
        r4.c_2.a.d(writer, customScalarAdapters, room.typename);
        RoomAdapter2.INSTANCE.d(writer, customScalarAdapters, room.roomDetails);
    }

    static {
        TypedRoomAdapter instance = new TypedRoomAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }
}
