/*
 * Converts a user object that holds an "orbits" list into UserOrbitsQuery.UserOrbitsUser and back.
 * RoomSummaryAdapter reads and writes each element of the list.
 */
package app.graphql.adapter;

import app.graphql.UserOrbitsQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OrbitsHolderAdapter implements r4.a_2 {
    public final static OrbitsHolderAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;
    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        List orbits = null;
        // A 0 result (the "orbits" key) replaces the list, and any other result ends the object.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            orbits = (List) r4.c_2.b(r4.c_2.a(r4.c_2.c(RoomSummaryAdapter.INSTANCE, false))).e(reader, customScalarAdapters);
        }

        // No null check is made, so an absent "orbits" leaves the list null in the result.
        return new UserOrbitsQuery.UserOrbitsUser(orbits);
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        UserOrbitsQuery.UserOrbitsUser user = (UserOrbitsQuery.UserOrbitsUser) value;
        writer.X0("orbits");
        r4.c_2.b(r4.c_2.a(r4.c_2.c(RoomSummaryAdapter.INSTANCE, false))).d(writer, customScalarAdapters, user.orbits);
    }

    static {
        OrbitsHolderAdapter instance = new OrbitsHolderAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("orbits");
    }
}
