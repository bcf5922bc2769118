/*
 * Root adapter for SpotifySearchQuery: it reads the one field "searchV2" into Data through
 * SearchQueryAdapter and writes it back the same way. No null check follows the loop, so a
 * response without "searchV2" produces a Data with a null searchV2.
 */
package music.graphql.adapter;

import app.spotify.query.SpotifySearchQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SearchV2WrapperAdapter implements r4.a_2<SpotifySearchQuery.Data> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("searchV2");
    public static final SearchV2WrapperAdapter INSTANCE = new SearchV2WrapperAdapter();

    @Override
    public SpotifySearchQuery.Data e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        SpotifySearchQuery.SearchV2 searchV2 = null;
        while (true) {
            // Only index 0 ("searchV2") is handled; a repeated match overwrites the earlier value
            // and any other index ends the loop.
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                r4.a_2<SpotifySearchQuery.SearchV2> adapter = r4.c_2.b(r4.c_2.c(SearchQueryAdapter.INSTANCE, false));
                searchV2 = (SpotifySearchQuery.SearchV2)adapter.e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        return new SpotifySearchQuery.Data(searchV2);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifySearchQuery.Data data) throws IOException {
        jsonWriter.X0("searchV2");
        // This is the same r4.c_2.b(r4.c_2.c(...)) composition as in e, so the output has the
        // shape e reads.
        r4.a_2<SpotifySearchQuery.SearchV2> adapter = r4.c_2.b(r4.c_2.c(SearchQueryAdapter.INSTANCE, false));
        adapter.d(jsonWriter, customScalarAdapters, data.searchV2);
    }
}
