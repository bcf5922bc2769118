/*
 * Converts OrbitMembershipInfoQuery.Data to and from its single orbit field, handing the nested
 * object to RoomAdapter2 in both directions.
 */
package app.graphql.adapter;

import java.io.IOException;
import java.util.List;
import app.graphql.OrbitMembershipInfoQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection unchecked*/
public final class OrbitAdapter2 implements r4.a_2 {

    public static final OrbitAdapter2 INSTANCE = new OrbitAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("orbit");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        OrbitMembershipInfoQuery.Data data = (OrbitMembershipInfoQuery.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.X0("orbit");
        // d and e wrap RoomAdapter2 with the same r4.c_2.c arguments, so writing and reading stay
        // symmetric.
        r4.c_2.c(RoomAdapter2.INSTANCE, false).d(writer, customScalarAdapters, data.orbit);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        OrbitMembershipInfoQuery.Orbit orbit = null;
        // Each time M0 returns 0 an orbit is read, and only the last one is kept; any other result
        // ends the loop.
        while (true) {
            int index = reader.M0(RESPONSE_NAMES);
            if (index != 0) {
                break;
            }
            orbit = (OrbitMembershipInfoQuery.Orbit) r4.c_2.c(RoomAdapter2.INSTANCE, false).e(reader, customScalarAdapters);
        }
        // If no orbit was read it is still null here, and checkNotNull throws rather than building
        // Data without one.
        Intrinsics.checkNotNull(orbit);
        return new OrbitMembershipInfoQuery.Data(orbit);
    }
}
