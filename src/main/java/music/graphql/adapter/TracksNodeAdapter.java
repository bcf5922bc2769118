/*
 * Converts one element of the tracks query's "tracks" list to and from JSON. Reading collects the
 * "__typename" field and then reads the Track fragment only when that typename can be a Track.
 * Writing emits the typename and then the fragment's fields when one is present. INSTANCE is the
 * single shared adapter.
 */
package music.graphql.adapter;

import app.spotify.query.SpotifyTracksQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Reads one element of the "tracks" list of the tracks query: the required "__typename", then the
 * Track fragment when that typename matches it.
 */
public final class TracksNodeAdapter implements r4.a_2<SpotifyTracksQuery.Track> {
    /**
     * The only response name read here, so index 0 stands for "__typename".
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    public static final TracksNodeAdapter INSTANCE = new TracksNodeAdapter();

    @Override
    public SpotifyTracksQuery.Track e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        String typename = null;
        SpotifyTracksQuery.OnTrack onTrack = null;
        // Loops while M0 returns 0 for this list; each pass reads typename again, so the last
        // value read is kept.
        while (jsonReader.M0(RESPONSE_NAMES) == 0) {
            typename = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
        }
        // The typename is required; JSON without it fails instead of producing a Track.
        if (typename == null) {
            throw new IllegalStateException("__typename was not found");
        }
        // Checks the typename against the possible types, here only "Track". Any other typename
        // leaves onTrack null.
        if (com.apollographql.apollo3.api.BooleanExpressions.evaluate(com.apollographql.apollo3.api.BooleanExpressions.possibleTypes("Track"), customScalarAdapters.b.variables(), typename, customScalarAdapters.b, null)) {
            jsonReader.k();
            onTrack = TracksItemFragmentAdapter.INSTANCE.e(jsonReader, customScalarAdapters);
        }
        return new SpotifyTracksQuery.Track(typename, onTrack);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifyTracksQuery.Track track) throws IOException {
        jsonWriter.X0("__typename");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, track.typename);
        // A null onTrack writes only the typename, which mirrors a read in which the typename did
        // not match.
        if (track.onTrack != null) {
            TracksItemFragmentAdapter.INSTANCE.d(jsonWriter, customScalarAdapters, track.onTrack);
        }
    }
}
