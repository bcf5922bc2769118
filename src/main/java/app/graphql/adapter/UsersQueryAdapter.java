/*
 * Reads one search result entry in two steps. The switch first collects __typename and the nested
 * "users" object, then the reader is rewound so FullGaltaZaAdapter parses the whole object again,
 * and the three parts form SearchOrbitsQuery.OrbitResult. Writing emits __typename, then "users",
 * then the fragment's own fields into the same object. ResultsHolderAdapter handles the users
 * object one level further down.
 */
package app.graphql.adapter;

import app.activity.FullGaltaZa;
import app.activity.FullGaltaZaAdapter;
import app.graphql.SearchOrbitsQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

/**
 * Maps SearchOrbitsQuery.OrbitResult: __typename, an optional "users" and the
 * FullGaltaZaAdapter fields from the same object.
 */
public final class UsersQueryAdapter implements r4.a_2 {
    /**
     * The single shared instance, which QueryResultsAdapter uses for each entry of "results".
     */
    public final static UsersQueryAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;
    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        String typename = null;
        SearchOrbitsQuery.Users users = null;

        while (true) {
            // Index 0 is "__typename" and index 1 is "users"; any other value ends the switch and
            // leads to the rewind.
            switch (reader.M0(RESPONSE_NAMES)) {
                case 0:
                    typename = (String) r4.c_2.a.e(reader, customScalarAdapters);
                    break;
                case 1:
                    // Unlike the other nested reads, this one builds a new r4.x_2 around
                    // ResultsHolderAdapter on each call instead of going through r4.c_2.c.
                    users = (SearchOrbitsQuery.Users) r4.c_2.b(new r4.x_2<>(ResultsHolderAdapter.INSTANCE, false)).e(reader, customScalarAdapters);
                    break;
                default:
                    // rewind so the fragment adapter reads the same object
                    reader.k();

                    FullGaltaZa fullGaltaZa = FullGaltaZaAdapter.INSTANCE.e(reader, customScalarAdapters);
                    // Only typename is required; users may stay null. The check runs after the
                    // fragment has been read.
                    Objects.requireNonNull(typename);

                    return new SearchOrbitsQuery.OrbitResult(typename, users, fullGaltaZa);
            }
        }
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        SearchOrbitsQuery.OrbitResult orbitResult = (SearchOrbitsQuery.OrbitResult) value;
        writer.X0("__typename");
        r4.c_2.a.d(writer, customScalarAdapters, orbitResult.__typename);
        writer.X0("users");
        // The "users" key is always written, whatever value users holds.
        r4.c_2.b(new r4.x_2<>(ResultsHolderAdapter.INSTANCE, false)).d(writer, customScalarAdapters, orbitResult.users);
        // FullGaltaZaAdapter gets the whole customScalarAdapters and writes its fields into the
        // same object after "users".
        FullGaltaZaAdapter.INSTANCE.d(writer, customScalarAdapters, orbitResult.fullGaltaZa);
    }

    static {
        UsersQueryAdapter instance = new UsersQueryAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "users"});
    }
}
