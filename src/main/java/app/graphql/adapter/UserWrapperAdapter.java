/*
 * Converts the top-level "user" field into UserOrbitsQuery.UserOrbitsData and back.
 * OrbitsHolderAdapter reads and writes the nested object holding the orbits list.
 */
package app.graphql.adapter;

import app.graphql.UserOrbitsQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class UserWrapperAdapter implements r4.a_2 {
    public final static UserWrapperAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;
    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        UserOrbitsQuery.UserOrbitsUser user = null;
        // A 0 result is the "user" key; a repeated key keeps the last user read.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            user = (UserOrbitsQuery.UserOrbitsUser) r4.c_2.c(OrbitsHolderAdapter.INSTANCE, false).e(reader, customScalarAdapters);
        }

        // The user object itself is required, although its orbits list inside may be null.
        Objects.requireNonNull(user);

        return new UserOrbitsQuery.UserOrbitsData(user);
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        UserOrbitsQuery.UserOrbitsData data = (UserOrbitsQuery.UserOrbitsData) value;
        writer.X0("user");
        r4.c_2.c(OrbitsHolderAdapter.INSTANCE, false).d(writer, customScalarAdapters, data.user);
    }

    static {
        UserWrapperAdapter instance = new UserWrapperAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("user");
    }
}
