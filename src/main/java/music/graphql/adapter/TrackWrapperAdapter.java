/*
 * Reads and writes SpotifyRecentlySavedTracksQuery.Item through its one field "track", handled by
 * DataWrapperAdapter. TrackItemsAdapter applies it to each element of "items". A missing "track"
 * is not rejected: the Item is built with a null track.
 */
package music.graphql.adapter;

import app.spotify.query.SpotifyRecentlySavedTracksQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TrackWrapperAdapter implements r4.a_2<SpotifyRecentlySavedTracksQuery.Item> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("track");
    public static final TrackWrapperAdapter INSTANCE = new TrackWrapperAdapter();

    @Override
    public SpotifyRecentlySavedTracksQuery.Item e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        SpotifyRecentlySavedTracksQuery.Track track = null;
        while (true) {
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                // DataWrapperAdapter goes into r4.c_2.c with false and then r4.c_2.b; d rebuilds
                // the same composition.
                r4.a_2<SpotifyRecentlySavedTracksQuery.Track> adapter = r4.c_2.b(r4.c_2.c(DataWrapperAdapter.INSTANCE, false));
                track = (SpotifyRecentlySavedTracksQuery.Track)adapter.e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // No check precedes the constructor, so an element without "track" becomes an Item with
        // null track.
        return new SpotifyRecentlySavedTracksQuery.Item(track);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifyRecentlySavedTracksQuery.Item item) throws IOException {
        // The same field name and adapter as e keep the written Item readable by this class.
        jsonWriter.X0("track");
        r4.a_2<SpotifyRecentlySavedTracksQuery.Track> adapter = r4.c_2.b(r4.c_2.c(DataWrapperAdapter.INSTANCE, false));
        adapter.d(jsonWriter, customScalarAdapters, item.track);
    }
}
