/*
 * Reads and writes SpotifyRecentlySavedTracksQuery.Tracks through its single field "items", a list
 * whose elements go through TrackWrapperAdapter. TracksWrapperAdapter calls it for "tracks". A
 * list is required: a missing "items" fails Intrinsics.checkNotNull, though the elements
 * themselves are not checked here.
 */
package music.graphql.adapter;

import app.spotify.query.SpotifyRecentlySavedTracksQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrackItemsAdapter implements r4.a_2<SpotifyRecentlySavedTracksQuery.Tracks> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("items");
    public static final TrackItemsAdapter INSTANCE = new TrackItemsAdapter();

    @Override
    public SpotifyRecentlySavedTracksQuery.Tracks e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        List list = null;
        while (true) {
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                r4.a_2<SpotifyRecentlySavedTracksQuery.Item> adapter = TrackWrapperAdapter.INSTANCE;
                // The element adapter is TrackWrapperAdapter inside r4.c_2.c(false), then
                // r4.c_2.b, then r4.c_2.a; d builds the identical stack.
                list = r4.c_2.a(r4.c_2.b(r4.c_2.c(adapter, false))).e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // Throws NullPointerException when "items" never appeared, so Tracks never holds a null
        // list.
        Intrinsics.checkNotNull(list);
        return new SpotifyRecentlySavedTracksQuery.Tracks(list);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifyRecentlySavedTracksQuery.Tracks tracks) throws IOException {
        jsonWriter.X0("items");
        r4.a_2<SpotifyRecentlySavedTracksQuery.Item> adapter = TrackWrapperAdapter.INSTANCE;
        r4.c_2.a(r4.c_2.b(r4.c_2.c(adapter, false))).d(jsonWriter, customScalarAdapters, tracks.items);
    }
}
