/*
 * Builds LiveRoomsQuery.Room from __typename plus the RoomDetails that RoomAdapter2 reads from the
 * same object. RoomsHolderAdapter applies it to each element of "rooms", and writing emits both
 * into one object.
 */
package app.graphql.adapter;

import app.activity.RoomAdapter2;
import app.activity.RoomDetails;
import app.graphql.LiveRoomsQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class TypedRoomsAdapter implements r4.a_2 {
    public final static TypedRoomsAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;

    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        String typename = null;

        // Index 0 is the only listed name, so any other field or the end of the object stops the
        // loop.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            typename = (String) r4.c_2.a.e(reader, customScalarAdapters);
        }

        // rewind so the fragment adapter reads the same object
        reader.k();

        // RoomAdapter2 gets the whole customScalarAdapters object after the rewind.
        RoomDetails roomDetails = RoomAdapter2.INSTANCE.e(reader, customScalarAdapters);

        // This check runs after the fragment read, so a missing __typename throws only once the
        // room has been parsed.
        Objects.requireNonNull(typename);

        return new LiveRoomsQuery.Room(typename, roomDetails);
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        LiveRoomsQuery.Room room = (LiveRoomsQuery.Room) value;
        writer.X0("__typename");
        r4.c_2.a.d(writer, customScalarAdapters, room.__typename);
        RoomAdapter2.INSTANCE.d(writer, customScalarAdapters, room.roomDetails);
    }

    static {
        TypedRoomsAdapter instance = new TypedRoomsAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }
}
