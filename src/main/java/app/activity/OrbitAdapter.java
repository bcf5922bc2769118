/*
 * Reads and writes RoomDetails.Orbit as a JSON object with id and name keys, and RoomAdapter2 uses
 * it for the orbit field. d writes both keys in order, while e collects them in any order before
 * it builds the Orbit.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrbitAdapter implements r4.a_2 {

    public static final OrbitAdapter INSTANCE = new OrbitAdapter();

    /**
     * The order gives e its indices: id is 0 and name is 1.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name"});

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, Object value) throws IOException {
        // The raw Object parameter is cast first, so anything other than an Orbit fails with
        // ClassCastException before the null checks run.
        RoomDetails.Orbit orbit = (RoomDetails.Orbit) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(orbit, "value");
        jsonWriter.X0("id");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, orbit.id);
        jsonWriter.X0("name");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, orbit.name);
    }

    @Override
    public Object e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String name = null;
        while (true) {
            // Index 0 fills id and index 1 fills name, so input with name before id builds the
            // same Orbit.
            int index = jsonReader.M0(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                // Any other index ends the loop. A repeated key overwrites the earlier value. Both
                // fields go through Intrinsics.checkNotNull before construction.
                Intrinsics.checkNotNull(id);
                Intrinsics.checkNotNull(name);
                return new RoomDetails.Orbit(id, name);
            } else {
                name = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
            }
        }
    }
}
