/*
 * Builds SpotifyRecentlySavedTracksQuery.OnTrack from a typename and TrackDetails, and writes both
 * back. Reading takes "__typename" in a loop, calls jsonReader.k(), then lets TrackDetailsAdapter
 * read from the same reader. TrackNodeAdapter uses it only when the node's typename matches
 * "Track". Writing mirrors that order.
 */
package music.graphql.adapter;

import app.account.TrackDetails;
import app.account.TrackDetailsAdapter;
import app.spotify.query.SpotifyRecentlySavedTracksQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrackFragmentAdapter implements r4.a_2<SpotifyRecentlySavedTracksQuery.OnTrack> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    public static final TrackFragmentAdapter INSTANCE = new TrackFragmentAdapter();

    @Override
    public SpotifyRecentlySavedTracksQuery.OnTrack e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        String typename = null;
        while (true) {
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                typename = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // Sits between the typename loop and TrackDetailsAdapter.e; both read the same reader, so
        // their order matters.
        jsonReader.k();
        TrackDetails trackDetails = TrackDetailsAdapter.INSTANCE.e(jsonReader, customScalarAdapters);

        // Checked after the details are read: a missing "__typename" throws NullPointerException
        // only once TrackDetailsAdapter has finished.
        Intrinsics.checkNotNull(typename);
        return new SpotifyRecentlySavedTracksQuery.OnTrack(typename, trackDetails);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifyRecentlySavedTracksQuery.OnTrack onTrack) throws IOException {
        jsonWriter.X0("__typename");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, onTrack.typename);
        // The details follow "__typename" with no field name of their own, mirroring e.
        TrackDetailsAdapter.INSTANCE.d(jsonWriter, customScalarAdapters, onTrack.trackDetails);
    }
}
