/*
 * Builds RoomsInOrbitQuery.Room from a room object's __typename plus the RoomDetails that
 * RoomAdapter2 reads from the same object, and writes both back into one object. The typename pass
 * and the rewind must both happen before RoomAdapter2 reads.
 */
package app.graphql.adapter;

import app.activity.RoomAdapter2;
import app.activity.RoomDetails;
import app.graphql.RoomsInOrbitQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class TypedDetailAdapter implements r4.a_2 {
    public final static TypedDetailAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;
    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        String typename = null;
        // Only __typename is matched; the loop ends at the first other field and leaves that field
        // for the fragment pass.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            typename = (String) r4.c_2.a.e(reader, customScalarAdapters);
        }

        // rewind so the fragment adapter reads the same object
        reader.k();

        // RoomAdapter2 receives the full customScalarAdapters, unlike the user and playback
        // fragment adapters, which receive its a field.
        RoomDetails roomDetails = RoomAdapter2.INSTANCE.e(reader, customScalarAdapters);

        // The check follows the fragment read, so a missing __typename is reported only after the
        // object has been consumed.
        Objects.requireNonNull(typename);

        return new RoomsInOrbitQuery.Room(typename, roomDetails);
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        RoomsInOrbitQuery.Room room = (RoomsInOrbitQuery.Room) value;
        writer.X0("__typename");
        r4.c_2.a.d(writer, customScalarAdapters, room.__typename);
        RoomAdapter2.INSTANCE.d(writer, customScalarAdapters, room.roomDetails);
    }

    static {
        TypedDetailAdapter instance = new TypedDetailAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }
}
