/*
 * Converts the "orbits" field between a reader and SearchOrbitsQuery.Data. The nested object goes
 * to QueryResultsAdapter, wrapped by the r4.c_2 helpers, when reading and when writing.
 */
package app.graphql.adapter;

import app.graphql.SearchOrbitsQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OrbitListWrapperAdapter implements r4.a_2 {
    public final static OrbitListWrapperAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;
    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        SearchOrbitsQuery.Orbits orbits = null;
        // Each 0 result means the "orbits" key is current and reads it again, so a repeated key
        // keeps its last value.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            orbits = (SearchOrbitsQuery.Orbits) r4.c_2.b(r4.c_2.c(QueryResultsAdapter.INSTANCE, false)).e(reader, customScalarAdapters);
        }

        // There is no null check, unlike most of the other wrappers here, so a missing "orbits"
        // yields Data with null orbits.
        return new SearchOrbitsQuery.Data(orbits);
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        SearchOrbitsQuery.Data data = (SearchOrbitsQuery.Data) value;
        writer.X0("orbits");
        r4.c_2.b(r4.c_2.c(QueryResultsAdapter.INSTANCE, false)).d(writer, customScalarAdapters, data.orbits);
    }

    static {
        OrbitListWrapperAdapter instance = new OrbitListWrapperAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("orbits");
    }
}
