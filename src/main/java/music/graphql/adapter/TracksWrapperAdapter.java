/*
 * Converts SpotifyRecentlySavedTracksQuery.Library through its one field "tracks", whose body is
 * read and written by TrackItemsAdapter. LibraryWrapperAdapter calls it for "library". A missing
 * "tracks" is not rejected: Library is built with a null tracks.
 */
package music.graphql.adapter;

import app.spotify.query.SpotifyRecentlySavedTracksQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TracksWrapperAdapter implements r4.a_2<SpotifyRecentlySavedTracksQuery.Library> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("tracks");
    public static final TracksWrapperAdapter INSTANCE = new TracksWrapperAdapter();

    @Override
    public SpotifyRecentlySavedTracksQuery.Library e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        SpotifyRecentlySavedTracksQuery.Tracks tracks = null;
        while (true) {
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                // TrackItemsAdapter sits inside r4.c_2.c with false, then r4.c_2.b, the same stack
                // d uses.
                r4.a_2<SpotifyRecentlySavedTracksQuery.Tracks> adapter = r4.c_2.b(r4.c_2.c(TrackItemsAdapter.INSTANCE, false));
                tracks = (SpotifyRecentlySavedTracksQuery.Tracks)adapter.e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // A repeated "tracks" overwrites the earlier value, and no null check precedes the
        // constructor.
        return new SpotifyRecentlySavedTracksQuery.Library(tracks);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifyRecentlySavedTracksQuery.Library library) throws IOException {
        // The name and adapter match e, so the output reads back as the same Library.
        jsonWriter.X0("tracks");
        r4.a_2<SpotifyRecentlySavedTracksQuery.Tracks> adapter = r4.c_2.b(r4.c_2.c(TrackItemsAdapter.INSTANCE, false));
        adapter.d(jsonWriter, customScalarAdapters, library.tracks);
    }
}
