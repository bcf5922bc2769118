/*
 * Reads and writes SpotifySearchQuery.TracksV2 through its single field "items", a list whose
 * elements go through SearchItemWrapperAdapter. SearchQueryAdapter calls it for "tracksV2". A list
 * is required: a missing "items" fails Intrinsics.checkNotNull.
 */
package music.graphql.adapter;

import app.spotify.query.SpotifySearchQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItemsAdapter implements r4.a_2<SpotifySearchQuery.TracksV2> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("items");
    public static final SearchItemsAdapter INSTANCE = new SearchItemsAdapter();

    @Override
    public SpotifySearchQuery.TracksV2 e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        List list = null;
        while (true) {
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                // The element adapter is r4.c_2.c(SearchItemWrapperAdapter.INSTANCE, false) with
                // r4.c_2.a around it; TrackItemsAdapter adds r4.c_2.b between the two, but this
                // chain does not.
                list = r4.c_2.a(r4.c_2.c(SearchItemWrapperAdapter.INSTANCE, false)).e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // Throws NullPointerException when "items" never appeared, so TracksV2 never holds a null
        // list.
        Intrinsics.checkNotNull(list);
        return new SpotifySearchQuery.TracksV2(list);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifySearchQuery.TracksV2 tracksV2) throws IOException {
        jsonWriter.X0("items");
        r4.c_2.a(r4.c_2.c(SearchItemWrapperAdapter.INSTANCE, false)).d(jsonWriter, customScalarAdapters, tracksV2.items);
    }
}
