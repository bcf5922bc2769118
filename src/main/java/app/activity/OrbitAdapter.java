package app.activity;

import java.io.IOException;
import java.util.List;

public final class OrbitAdapter implements r4.a_2 {

    public static final OrbitAdapter INSTANCE = new OrbitAdapter();

    /**
     * The reader branches on each name's position in this list: 0 is "id" and 1 is "name".
     * Reordering the list swaps the two fields.
     */
    public static final List<String> RESPONSE_NAMES = f.c_2.E(new String[]{"id", "name"});

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, Object value) throws IOException {
        RoomDetails.Orbit orbit = (RoomDetails.Orbit) value;
        l5.a_2.j(jsonWriter, "writer");
        l5.a_2.j(customScalarAdapters, "customScalarAdapters");
        l5.a_2.j(orbit, "value");
        jsonWriter.X0("id");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, orbit.id);
        jsonWriter.X0("name");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, orbit.name);
    }

    @Override
    public Object e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        l5.a_2.j(jsonReader, "reader");
        l5.a_2.j(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String name = null;
        while (true) {
            int index = jsonReader.M0(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                // Any other index ends the loop. A repeated key overwrites the earlier value. Both
                // fields go through l5.a_2.g before construction.
                l5.a_2.g(id);
                l5.a_2.g(name);
                return new RoomDetails.Orbit(id, name);
            } else {
                name = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
            }
        }
    }
}
