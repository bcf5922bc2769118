/*
 * Maps one orbit summary object to UserOrbitsQuery.UserOrbitsOrbit and back. The object has an id,
 * name, description and status, plus three integer counts. Fixed r4.c_2 adapters read the strings
 * and integers, and all seven fields must be present before the object is built.
 */
package app.graphql.adapter;

import app.graphql.UserOrbitsQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class RoomSummaryAdapter implements r4.a_2 {
    public final static RoomSummaryAdapter INSTANCE;
    /**
     * The order of this list defines the switch cases in e. For example, "status" is index 3 and
     * fills orbitStatus, and "subCount" is index 6 and fills subCount. Inserting or moving a name
     * shifts every later case, so the list and the switch must change together.
     */
    public final static List<String> RESPONSE_NAMES;
    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        String orbitId = null;
        String orbitName = null;
        String orbitDescription = null;
        String orbitStatus = null;
        Integer liveRoomCount = null;
        Integer totalRoomCount = null;
        Integer subCount = null;
        while (true) {
            // Fields may arrive in any order. Each index picks one local variable, and a repeated
            // name simply overwrites the earlier value.
            switch (reader.M0(RESPONSE_NAMES)) {
                case 0:
                    orbitId = (String) r4.c_2.a.e(reader, customScalarAdapters);
                    break;
                case 1:
                    orbitName = (String) r4.c_2.a.e(reader, customScalarAdapters);
                    break;
                case 2:
                    orbitDescription = (String) r4.c_2.a.e(reader, customScalarAdapters);
                    break;
                case 3:
                    orbitStatus = (String) r4.c_2.a.e(reader, customScalarAdapters);
                    break;
                case 4:
                    // The three counts are boxed Integers so that they can stay null until their
                    // key is seen.
                    liveRoomCount = (Integer) r4.c_2.b.e(reader, customScalarAdapters);
                    break;
                case 5:
                    totalRoomCount = (Integer) r4.c_2.b.e(reader, customScalarAdapters);
                    break;
                case 6:
                    subCount = (Integer) r4.c_2.b.e(reader, customScalarAdapters);
                    break;
                default:
                    // Any result outside 0 to 6 ends the object. All seven fields must then be
                    // non-null; the first one missing, checked in this order, throws
                    // NullPointerException.
                    Objects.requireNonNull(orbitId);

                    Objects.requireNonNull(orbitName);

                    Objects.requireNonNull(orbitDescription);

                    Objects.requireNonNull(orbitStatus);

                    Objects.requireNonNull(liveRoomCount);

                    Objects.requireNonNull(totalRoomCount);

                    Objects.requireNonNull(subCount);
                    return new UserOrbitsQuery.UserOrbitsOrbit(orbitId, orbitName, orbitDescription, orbitStatus, liveRoomCount, totalRoomCount, subCount);
            }
        }
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        UserOrbitsQuery.UserOrbitsOrbit orbit = (UserOrbitsQuery.UserOrbitsOrbit) value;
        // Output keys use the JSON names, such as "id" for orbitId, and follow the order of
        // RESPONSE_NAMES however the input was ordered.
        writer.X0("id");
        r4.c_2.a.d(writer, customScalarAdapters, orbit.orbitId);
        writer.X0("name");
        r4.c_2.a.d(writer, customScalarAdapters, orbit.orbitName);
        writer.X0("description");
        r4.c_2.a.d(writer, customScalarAdapters, orbit.orbitDescription);
        writer.X0("status");
        r4.c_2.a.d(writer, customScalarAdapters, orbit.orbitStatus);
        writer.X0("liveRoomCount");
        r4.c_2.b.d(writer, customScalarAdapters, orbit.liveRoomCount);
        writer.X0("totalRoomCount");
        r4.c_2.b.d(writer, customScalarAdapters, orbit.totalRoomCount);
        writer.X0("subCount");
        r4.c_2.b.d(writer, customScalarAdapters, orbit.subCount);
    }

    static {
        RoomSummaryAdapter instance = new RoomSummaryAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "description", "status", "liveRoomCount", "totalRoomCount", "subCount"});
    }
}
