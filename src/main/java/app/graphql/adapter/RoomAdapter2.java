/*
 * Serializes and parses OrbitMembershipInfoQuery.Orbit field by field in the order of
 * RESPONSE_NAMES: id, name, description, subCount, status and users. d passes each name to
 * writer.X0, then writes the value with that field's adapter. e collects values in locals until M0
 * returns an index outside 0 to 5, then builds the Orbit. users goes through ResultsAdapter,
 * wrapped by r4.x_2 and r4.c_2.b.
 */
package app.graphql.adapter;

import java.io.IOException;
import java.util.List;
import app.graphql.OrbitMembershipInfoQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection unchecked*/
public final class RoomAdapter2 implements r4.a_2 {

    public static final RoomAdapter2 INSTANCE = new RoomAdapter2();
    /**
     * Each position here pairs with the index branch in e that fills the same-named field, from 0
     * for id through 5 for users.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "description", "subCount", "status",
            "users"});

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        OrbitMembershipInfoQuery.Orbit orbit = (OrbitMembershipInfoQuery.Orbit) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(orbit, "value");
        writer.X0("id");
        r4.a_2 stringAdapter = r4.c_2.a;
        stringAdapter.d(writer, customScalarAdapters, orbit.id);
        writer.X0("name");
        stringAdapter.d(writer, customScalarAdapters, orbit.name);
        writer.X0("description");
        stringAdapter.d(writer, customScalarAdapters, orbit.description);
        writer.X0("subCount");
        r4.c_2.b.d(writer, customScalarAdapters, orbit.subCount);
        writer.X0("status");
        stringAdapter.d(writer, customScalarAdapters, orbit.status);
        writer.X0("users");
        ResultsAdapter resultsAdapter = ResultsAdapter.INSTANCE;
        // users is wrapped the same way in d and e, so nested results written here can be read
        // back by this adapter.
        r4.c_2.b(new r4.x_2<>(resultsAdapter, false)).d(writer, customScalarAdapters, orbit.users);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String name = null;
        String description = null;
        OrbitMembershipInfoQuery.Users users = null;
        Integer subCount = null;
        String status = null;
        while (true) {
            // For example, an index of 3 reads an Integer into subCount. A repeated name
            // overwrites the earlier value, and any index other than 0 to 5 ends the loop.
            int index = reader.M0(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    break;
                                }
                                users = (OrbitMembershipInfoQuery.Users) r4.c_2.b(new r4.x_2<>(ResultsAdapter.INSTANCE, false)).e(reader, customScalarAdapters);
                            } else {
                                status = (String) r4.c_2.a.e(reader, customScalarAdapters);
                            }
                        } else {
                            subCount = (Integer) r4.c_2.b.e(reader, customScalarAdapters);
                        }
                    } else {
                        description = (String) r4.c_2.a.e(reader, customScalarAdapters);
                    }
                } else {
                    name = (String) r4.c_2.a.e(reader, customScalarAdapters);
                }
            } else {
                id = (String) r4.c_2.a.e(reader, customScalarAdapters);
            }
        }
        // id, name, description, subCount and status must all have been read, or checkNotNull
        // throws. users is not checked and may be null in the result.
        Intrinsics.checkNotNull(id);
        Intrinsics.checkNotNull(name);
        Intrinsics.checkNotNull(description);
        Intrinsics.checkNotNull(subCount);
        // subCount is unboxed to int only after its null check, so a missing count fails at
        // checkNotNull rather than with an unboxing error.
        int intValue = subCount;
        Intrinsics.checkNotNull(status);
        return new OrbitMembershipInfoQuery.Orbit(id, name, description, intValue, status, users);
    }
}
