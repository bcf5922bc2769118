/*
 * Converts an object with a single "results" list into SearchOrbitsQuery.Users and back, passing
 * each element to ResultsTypedAdapter. UsersQueryAdapter uses it for the "users" field of a search
 * result.
 */
package app.graphql.adapter;

import app.graphql.SearchOrbitsQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class ResultsHolderAdapter implements r4.a_2 {
    public final static ResultsHolderAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;


    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        List results = null;

        // A 0 result means "results" and any other ends the loop; a repeated key keeps the last
        // list.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            results = (List) r4.c_2.a(r4.c_2.c(ResultsTypedAdapter.INSTANCE, true)).e(reader, customScalarAdapters);
        }

        // A missing or null "results" throws NullPointerException here; an empty list passes.
        Objects.requireNonNull(results);

        return new SearchOrbitsQuery.Users(results);
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        SearchOrbitsQuery.Users users = (SearchOrbitsQuery.Users) value;
        writer.X0("results");
        r4.c_2.a(r4.c_2.c(ResultsTypedAdapter.INSTANCE, true)).d(writer, customScalarAdapters, users.results);
    }

    static {
        ResultsHolderAdapter instance = new ResultsHolderAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("results");
    }
}
