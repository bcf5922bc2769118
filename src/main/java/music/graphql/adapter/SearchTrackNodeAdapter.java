/*
 * Reads and writes SpotifySearchQuery.TrackData, a node with a required "__typename" and an
 * optional OnTrack part. Reading first collects the typename, then asks Apollo's
 * BooleanExpressions whether it is a possible type for "Track". Only on a match does it read
 * OnTrack through SearchTrackFragmentAdapter. Writing emits the typename and adds the OnTrack
 * fields only when present. SearchDataWrapperAdapter calls it for "data".
 */
package music.graphql.adapter;

import app.spotify.query.SpotifySearchQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SearchTrackNodeAdapter implements r4.a_2<SpotifySearchQuery.TrackData> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    public static final SearchTrackNodeAdapter INSTANCE = new SearchTrackNodeAdapter();

    @Override
    public SpotifySearchQuery.TrackData e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        String typename = null;
        SpotifySearchQuery.OnTrack onTrack = null;
        while (true) {
            // RESPONSE_NAMES has one entry, so only index 0 is handled; any other index ends the
            // loop.
            int index = jsonReader.M0(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // A node without "__typename" throws IllegalStateException; the type test below needs a
        // typename.
        if (typename == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        // The Track fragment is only read when the typename matches it
        if (com.apollographql.apollo3.api.BooleanExpressions.evaluate(com.apollographql.apollo3.api.BooleanExpressions.possibleTypes("Track"), customScalarAdapters.b.variables(), typename, customScalarAdapters.b, null)) {
            // Only runs on a match, just before SearchTrackFragmentAdapter.e reads from the same
            // reader.
            jsonReader.k();
            onTrack = SearchTrackFragmentAdapter.INSTANCE.e(jsonReader, customScalarAdapters);
        }
        // For example, typename "Track" gives a TrackData with onTrack filled in, while a typename
        // that does not match leaves onTrack null.
        return new SpotifySearchQuery.TrackData(typename, onTrack);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifySearchQuery.TrackData trackData) throws IOException {
        jsonWriter.X0("__typename");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, trackData.typename);
        SpotifySearchQuery.OnTrack onTrack = trackData.onTrack;
        // When onTrack is null, only "__typename" is written, matching a read whose typename did
        // not match "Track".
        if (onTrack != null) {
            SearchTrackFragmentAdapter.INSTANCE.d(jsonWriter, customScalarAdapters, onTrack);
        }
    }
}
