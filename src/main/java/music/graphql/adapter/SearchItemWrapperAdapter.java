/*
 * Reads and writes SpotifySearchQuery.SearchItem through its one field "item", handled by
 * SearchDataWrapperAdapter. SearchItemsAdapter applies it to each element of "items". A SearchItem
 * is built only when "item" was read: otherwise Intrinsics.checkNotNull throws.
 */
package music.graphql.adapter;

import app.spotify.query.SpotifySearchQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItemWrapperAdapter implements r4.a_2<SpotifySearchQuery.SearchItem> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("item");
    public static final SearchItemWrapperAdapter INSTANCE = new SearchItemWrapperAdapter();

    @Override
    public SpotifySearchQuery.SearchItem e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        SpotifySearchQuery.Item item = null;
        while (true) {
            // A missing "item" leaves item null when it reaches Intrinsics.checkNotNull below.
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                // SearchDataWrapperAdapter is passed with false, unlike the true used one level
                // below; d uses the same composition.
                r4.a_2<SpotifySearchQuery.Item> adapter = r4.c_2.c(SearchDataWrapperAdapter.INSTANCE, false);
                item = (SpotifySearchQuery.Item)adapter.e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // A response element without "item" fails here with NullPointerException rather than
        // producing a SearchItem holding null.
        Intrinsics.checkNotNull(item);
        return new SpotifySearchQuery.SearchItem(item);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifySearchQuery.SearchItem searchItem) throws IOException {
        jsonWriter.X0("item");
        // The adapter matches the one in e, so a written SearchItem reads back the same way.
        r4.a_2<SpotifySearchQuery.Item> adapter = r4.c_2.c(SearchDataWrapperAdapter.INSTANCE, false);
        adapter.d(jsonWriter, customScalarAdapters, searchItem.item);
    }
}
