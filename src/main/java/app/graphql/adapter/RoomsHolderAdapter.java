/*
 * Converts the top-level "rooms" list into LiveRoomsQuery.Data and back, handing each list element
 * to TypedRoomsAdapter.
 */
package app.graphql.adapter;

import app.graphql.LiveRoomsQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class RoomsHolderAdapter implements r4.a_2 {
    public final static RoomsHolderAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;
    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        List rooms = null;

        // The loop runs while the current key is "rooms", so a repeated key keeps only its last
        // list.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            rooms = (List) r4.c_2.a(r4.c_2.c(TypedRoomsAdapter.INSTANCE, true)).e(reader, customScalarAdapters);
        }

        // The list itself must be present; an empty list passes this check.
        Objects.requireNonNull(rooms);

        return new LiveRoomsQuery.Data(rooms);
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        LiveRoomsQuery.Data data = (LiveRoomsQuery.Data) value;
        writer.X0("rooms");
        r4.c_2.a(r4.c_2.c(TypedRoomsAdapter.INSTANCE, true)).d(writer, customScalarAdapters, data.rooms);
    }

    static {
        RoomsHolderAdapter instance = new RoomsHolderAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("rooms");
    }
}
