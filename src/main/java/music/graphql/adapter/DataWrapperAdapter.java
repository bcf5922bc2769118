/*
 * Reads and writes the Track object of SpotifyRecentlySavedTracksQuery, whose single field "data"
 * is handed to TrackNodeAdapter. Unlike the wrapper adapters above it in the chain, reading
 * requires the field. A null result fails Intrinsics.checkNotNull before the Track is built.
 * TrackWrapperAdapter calls this adapter for the "track" field of each list item.
 */
package music.graphql.adapter;

import app.spotify.query.SpotifyRecentlySavedTracksQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DataWrapperAdapter implements r4.a_2<SpotifyRecentlySavedTracksQuery.Track> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("data");
    public static final DataWrapperAdapter INSTANCE = new DataWrapperAdapter();

    @Override
    public SpotifyRecentlySavedTracksQuery.Track e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        SpotifyRecentlySavedTracksQuery.TrackData trackData = null;
        while (true) {
            // A missing "data" leaves trackData null when it reaches Intrinsics.checkNotNull below.
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                // TrackNodeAdapter is passed to r4.c_2.c with true here, while the wrapper
                // adapters in this chain pass false; d uses the same pairing.
                r4.a_2<SpotifyRecentlySavedTracksQuery.TrackData> adapter = r4.c_2.c(TrackNodeAdapter.INSTANCE, true);
                trackData = (SpotifyRecentlySavedTracksQuery.TrackData)adapter.e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // Intrinsics.checkNotNull throws NullPointerException on null, so a Track built here never
        // holds a null data.
        Intrinsics.checkNotNull(trackData);
        return new SpotifyRecentlySavedTracksQuery.Track(trackData);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifyRecentlySavedTracksQuery.Track track) throws IOException {
        jsonWriter.X0("data");
        // The composition matches the one in e, so the written "data" can be read back by the same
        // adapter.
        r4.a_2<SpotifyRecentlySavedTracksQuery.TrackData> adapter = r4.c_2.c(TrackNodeAdapter.INSTANCE, true);
        adapter.d(jsonWriter, customScalarAdapters, track.data);
    }
}
