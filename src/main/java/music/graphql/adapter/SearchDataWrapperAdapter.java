/*
 * Reads and writes SpotifySearchQuery.Item, whose single field "data" is handed to
 * SearchTrackNodeAdapter. SearchItemWrapperAdapter calls it for each "item". Reading requires the
 * field: a null value fails Intrinsics.checkNotNull, so every Item built here has a non-null data.
 */
package music.graphql.adapter;

import app.spotify.query.SpotifySearchQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchDataWrapperAdapter implements r4.a_2<SpotifySearchQuery.Item> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("data");
    public static final SearchDataWrapperAdapter INSTANCE = new SearchDataWrapperAdapter();

    @Override
    public SpotifySearchQuery.Item e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        SpotifySearchQuery.TrackData trackData = null;
        while (true) {
            // A missing "data" leaves trackData null when it reaches Intrinsics.checkNotNull below.
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                // SearchTrackNodeAdapter goes into r4.c_2.c with true, the same pairing
                // DataWrapperAdapter uses for TrackNodeAdapter; d repeats it.
                r4.a_2<SpotifySearchQuery.TrackData> adapter = r4.c_2.c(SearchTrackNodeAdapter.INSTANCE, true);
                trackData = (SpotifySearchQuery.TrackData)adapter.e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // Throws NullPointerException when "data" was absent, instead of building an Item with
        // null data.
        Intrinsics.checkNotNull(trackData);
        return new SpotifySearchQuery.Item(trackData);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifySearchQuery.Item item) throws IOException {
        jsonWriter.X0("data");
        // The same composition as in e is rebuilt here, so the output matches what e accepts.
        r4.a_2<SpotifySearchQuery.TrackData> adapter = r4.c_2.c(SearchTrackNodeAdapter.INSTANCE, true);
        adapter.d(jsonWriter, customScalarAdapters, item.data);
    }
}
