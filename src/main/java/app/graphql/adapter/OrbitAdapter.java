/*
 * Converts the rooms-in-orbit query's data object to and from its 'orbit' key, passing the nested
 * orbit object to RoomsAdapter2, which handles its 'rooms' list through TypedDetailAdapter.
 */
package app.graphql.adapter;

import app.graphql.RoomsInOrbitQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrbitAdapter implements r4.a_2 {
    public static final OrbitAdapter INSTANCE = new OrbitAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("orbit");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        RoomsInOrbitQuery.Data data = (RoomsInOrbitQuery.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.X0("orbit");
        // This call and the read in e both wrap RoomsAdapter2 with r4.c_2.c(..., false), so the
        // two must agree.
        r4.c_2.c(RoomsAdapter2.INSTANCE, false).d(writer, customScalarAdapters, data.orbit);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RoomsInOrbitQuery.Orbit orbit = null;
        while (reader.M0(RESPONSE_NAMES) == 0) {
            orbit = (RoomsInOrbitQuery.Orbit) r4.c_2.c(RoomsAdapter2.INSTANCE, false).e(reader, customScalarAdapters);
        }
        // Throws when 'orbit' was not matched, so e returns no Data holding a null orbit.
        Intrinsics.checkNotNull(orbit);
        return new RoomsInOrbitQuery.Data(orbit);
    }
}
