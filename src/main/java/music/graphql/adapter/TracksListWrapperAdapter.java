/*
 * Root adapter for SpotifyTracksQuery: the one field "tracks" is a list whose elements go through
 * TracksNodeAdapter, read into Data and written back the same way. No null check follows, so Data
 * may hold a null list when "tracks" is absent.
 */
package music.graphql.adapter;

import app.spotify.query.SpotifyTracksQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TracksListWrapperAdapter implements r4.a_2<SpotifyTracksQuery.Data> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("tracks");
    public static final TracksListWrapperAdapter INSTANCE = new TracksListWrapperAdapter();

    @Override
    public SpotifyTracksQuery.Data e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        List list = null;
        while (true) {
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                // Composition from inside out: TracksNodeAdapter with true in r4.c_2.c, then
                // r4.c_2.a, then r4.c_2.b; d builds the same stack.
                r4.a_2 adapter = r4.c_2.b(r4.c_2.a(r4.c_2.c(TracksNodeAdapter.INSTANCE, true)));
                list = (List)adapter.e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // A repeated "tracks" overwrites the earlier list, and any other index has already ended
        // the loop.
        return new SpotifyTracksQuery.Data(list);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifyTracksQuery.Data data) throws IOException {
        jsonWriter.X0("tracks");
        r4.a_2 adapter = r4.c_2.b(r4.c_2.a(r4.c_2.c(TracksNodeAdapter.INSTANCE, true)));
        adapter.d(jsonWriter, customScalarAdapters, data.tracks);
    }
}
