/*
 * Converts the orbit object of the rooms-in-orbit query to and from its 'rooms' key, a list of
 * items handled by TypedDetailAdapter, reached from OrbitAdapter, and here the item adapter is
 * wrapped in r4.c_2.a(c(..., true)) on both sides.
 */
package app.graphql.adapter;

import app.graphql.RoomsInOrbitQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RoomsAdapter2 implements r4.a_2 {
    public static final RoomsAdapter2 INSTANCE = new RoomsAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("rooms");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        RoomsInOrbitQuery.Orbit orbit = (RoomsInOrbitQuery.Orbit) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(orbit, "value");
        writer.X0("rooms");
        r4.c_2.a(r4.c_2.c(TypedDetailAdapter.INSTANCE, true)).d(writer, customScalarAdapters, orbit.rooms);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (reader.M0(RESPONSE_NAMES) == 0) {
            // Each matching pass replaces the whole list, so a repeated key keeps the last list
            // read.
            list = (List) r4.c_2.a(r4.c_2.c(TypedDetailAdapter.INSTANCE, true)).e(reader, customScalarAdapters);
        }
        // The rooms list must be present or this throws, and an empty list passes and yields an
        // orbit with no rooms.
        Intrinsics.checkNotNull(list);
        return new RoomsInOrbitQuery.Orbit(list);
    }
}
