/*
 * Converts the root Data of SpotifyRecentlySavedTracksQuery to and from JSON through its one field
 * "me", whose body goes to LibraryWrapperAdapter in both directions. This is the outer end of a
 * chain of adapters, each calling the next for one nested field: LibraryWrapperAdapter,
 * TracksWrapperAdapter, TrackItemsAdapter, TrackWrapperAdapter, DataWrapperAdapter and
 * TrackNodeAdapter.
 */
package music.graphql.adapter;

import app.spotify.query.SpotifyRecentlySavedTracksQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CurrentUserWrapperAdapter implements r4.a_2<SpotifyRecentlySavedTracksQuery.Data> {
    /**
     * Position 0 holds "me", and that is the only index e acts on; any other index returned by the
     * reader ends the read loop.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("me");
    public static final CurrentUserWrapperAdapter INSTANCE = new CurrentUserWrapperAdapter();

    @Override
    public SpotifyRecentlySavedTracksQuery.Data e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        SpotifyRecentlySavedTracksQuery.Me me = null;
        while (true) {
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                r4.a_2<SpotifyRecentlySavedTracksQuery.Me> adapter = r4.c_2.b(r4.c_2.c(LibraryWrapperAdapter.INSTANCE, false));
                // If "me" matches more than once, each match overwrites the last, so the final
                // value wins.
                me = (SpotifyRecentlySavedTracksQuery.Me)adapter.e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // No null check is made, so a response without "me" gives a Data whose me is null.
        return new SpotifyRecentlySavedTracksQuery.Data(me);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifyRecentlySavedTracksQuery.Data data) throws IOException {
        jsonWriter.X0("me");
        // The adapter is composed the same way as in e, so what d writes has the shape e reads.
        r4.a_2<SpotifyRecentlySavedTracksQuery.Me> adapter = r4.c_2.b(r4.c_2.c(LibraryWrapperAdapter.INSTANCE, false));
        adapter.d(jsonWriter, customScalarAdapters, data.me);
    }
}
