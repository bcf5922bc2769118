/*
 * Reads one search user entry as its __typename plus UserDetails parsed from the same JSON object,
 * producing SearchOrbitsQuery.UserResult, and writes it back the same way. The typename loop has
 * already walked the object, so the reader has to be rewound before UserDetailsAdapter runs.
 */
package app.graphql.adapter;

import app.activity.UserDetails;
import app.activity.UserDetailsAdapter;
import app.graphql.SearchOrbitsQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class ResultsTypedAdapter implements r4.a_2 {
    public final static ResultsTypedAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;

    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        String typename = null;
        // Only __typename is listed, so the loop stops at the first other field or at the end of
        // the object.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            typename = (String) r4.c_2.a.e(reader, customScalarAdapters);
        }

        // rewind so the fragment adapter reads the same object
        reader.k();

        // UserDetailsAdapter is given customScalarAdapters.a rather than the whole
        // customScalarAdapters object.
        UserDetails userDetails = UserDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters.a);

        // This check runs only after UserDetails has been parsed, so a missing __typename still
        // consumes the object before throwing.
        Objects.requireNonNull(typename);

        return new SearchOrbitsQuery.UserResult(typename, userDetails);
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        SearchOrbitsQuery.UserResult userResult = (SearchOrbitsQuery.UserResult) value;
        writer.X0("__typename");
        r4.c_2.a.d(writer, customScalarAdapters, userResult.__typename);
        // The fragment's fields follow __typename directly in the same object; no extra field name
        // is written for them.
        UserDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters.a, userResult.userDetails);
    }

    static {
        ResultsTypedAdapter instance = new ResultsTypedAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }
}
