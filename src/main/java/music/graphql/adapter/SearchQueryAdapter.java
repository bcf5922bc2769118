/*
 * Converts SpotifySearchQuery.SearchV2, which has two fields: a string "query" and a nested
 * "tracksV2" handled by SearchItemsAdapter. Reading loops over the fields by their index in
 * RESPONSE_NAMES. Only query is required; tracksV2 may stay null. Writing emits "query" then
 * "tracksV2". SearchV2WrapperAdapter calls this adapter for "searchV2".
 */
package music.graphql.adapter;

import app.spotify.query.SpotifySearchQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryAdapter implements r4.a_2<SpotifySearchQuery.SearchV2> {
    /**
     * Index 0 is "query" and index 1 is "tracksV2"; reordering this list changes which branch in e
     * each field takes.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"query", "tracksV2"});
    public static final SearchQueryAdapter INSTANCE = new SearchQueryAdapter();

    @Override
    public SpotifySearchQuery.SearchV2 e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        String query = null;
        SpotifySearchQuery.TracksV2 tracksV2 = null;
        while (true) {
            int index = jsonReader.M0(RESPONSE_NAMES);
            if (index == 0) {
                query = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
                continue;
            }
            // Any index other than 0 or 1 ends the loop; index 1 falls through to the tracksV2
            // read and then loops again.
            if (index != 1) break;
            r4.a_2 stringAdapter = r4.c_2.a;
            // SearchItemsAdapter is wrapped with new r4.x_2 here rather than r4.c_2.c; d builds
            // the same adapter.
            r4.a_2<SpotifySearchQuery.TracksV2> adapter = r4.c_2.b(new r4.x_2<>(SearchItemsAdapter.INSTANCE, false));
            tracksV2 = (SpotifySearchQuery.TracksV2) adapter.e(jsonReader, customScalarAdapters);
        }
        // A missing "query" throws NullPointerException, while a missing "tracksV2" is allowed and
        // leaves it null.
        Intrinsics.checkNotNull(query);
        return new SpotifySearchQuery.SearchV2(query, tracksV2);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifySearchQuery.SearchV2 searchV2) throws IOException {
        // Fields are written in the same order as RESPONSE_NAMES: query at index 0, tracksV2 at
        // index 1.
        jsonWriter.X0("query");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, searchV2.query);
        jsonWriter.X0("tracksV2");
        r4.a_2<SpotifySearchQuery.TracksV2> adapter = r4.c_2.b(new r4.x_2<>(SearchItemsAdapter.INSTANCE, false));
        adapter.d(jsonWriter, customScalarAdapters, searchV2.tracksV2);
    }
}
