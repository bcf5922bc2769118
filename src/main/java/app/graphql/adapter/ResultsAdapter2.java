/*
 * Converts the users object of the orbit recommendations query to and from its 'results' key, a
 * list whose items go to OrbitUserItemAdapter inside an r4.c_2.a(c(..., true)) chain built the
 * same way in d and e.
 */
package app.graphql.adapter;

import app.graphql.OrbitRecommendationsQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResultsAdapter2 implements r4.a_2 {
    public static final ResultsAdapter2 INSTANCE = new ResultsAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("results");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        OrbitRecommendationsQuery.Users users = (OrbitRecommendationsQuery.Users) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(users, "value");
        writer.X0("results");
        r4.c_2.a(r4.c_2.c(OrbitUserItemAdapter.INSTANCE, true)).d(writer, customScalarAdapters, users.results);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (reader.M0(RESPONSE_NAMES) == 0) {
            // A repeated 'results' key replaces the whole list, so only the last list read is
            // kept.
            list = (List) r4.c_2.a(r4.c_2.c(OrbitUserItemAdapter.INSTANCE, true)).e(reader, customScalarAdapters);
        }
        // An absent key throws, while an empty list is non-null and passes, giving a users object
        // with no results.
        Intrinsics.checkNotNull(list);
        return new OrbitRecommendationsQuery.Users(list);
    }
}
