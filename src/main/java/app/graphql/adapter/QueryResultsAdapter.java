/*
 * Maps an object with "query" and "results" to SearchOrbitsQuery.Orbits and back. Each entry of
 * results goes through UsersQueryAdapter, so this adapter sits between OrbitListWrapperAdapter and
 * the parsing of single results.
 */
package app.graphql.adapter;

import app.graphql.SearchOrbitsQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class QueryResultsAdapter implements r4.a_2 {
    public final static QueryResultsAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;
    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        String query = null;
        List results = null;
        while (true) {
            // The index is the position in RESPONSE_NAMES: 0 fills query and 1 fills results. Any
            // other value ends the object and builds the result from whatever was seen.
            switch (reader.M0(RESPONSE_NAMES)) {
                case 0:
                    query = (String) r4.c_2.f.e(reader, customScalarAdapters);
                    break;
                case 1:
                    results = (List) r4.c_2.a(r4.c_2.c(UsersQueryAdapter.INSTANCE, true)).e(reader, customScalarAdapters);
                    break;
                default:
                    // Only results is required here; query stays null if it never arrived.
                    Objects.requireNonNull(results);

                    return new SearchOrbitsQuery.Orbits(query, results);
            }
        }
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        SearchOrbitsQuery.Orbits orbits = (SearchOrbitsQuery.Orbits) value;
        // Output order is fixed as query then results, whatever order the fields were read in.
        writer.X0("query");
        r4.c_2.f.d(writer, customScalarAdapters, orbits.query);
        writer.X0("results");
        r4.c_2.a(r4.c_2.c(UsersQueryAdapter.INSTANCE, true)).d(writer, customScalarAdapters, orbits.results);
    }

    static {
        QueryResultsAdapter instance = new QueryResultsAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"query", "results"});
    }
}
