/*
 * Builds SpotifySearchQuery.OnTrack from a typename and TrackDetails read by TrackDetailsAdapter,
 * and writes both back. It reads in two steps on one reader: the loop takes "__typename", then
 * jsonReader.k() runs, then TrackDetailsAdapter reads. SearchTrackNodeAdapter calls it only when
 * the typename matches "Track".
 */
package music.graphql.adapter;

import app.account.TrackDetails;
import app.account.TrackDetailsAdapter;
import app.spotify.query.SpotifySearchQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTrackFragmentAdapter implements r4.a_2<SpotifySearchQuery.OnTrack> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    public static final SearchTrackFragmentAdapter INSTANCE = new SearchTrackFragmentAdapter();

    @Override
    public SpotifySearchQuery.OnTrack e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        String typename = null;
        while (true) {
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                typename = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // Must run after the typename loop stops and before TrackDetailsAdapter.e, which reads
        // from this same reader.
        jsonReader.k();
        TrackDetails trackDetails = TrackDetailsAdapter.INSTANCE.e(jsonReader, customScalarAdapters);

        // The typename is checked only after the details are read, so a missing "__typename"
        // throws NullPointerException after TrackDetailsAdapter has run.
        Intrinsics.checkNotNull(typename);
        return new SpotifySearchQuery.OnTrack(typename, trackDetails);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifySearchQuery.OnTrack onTrack) throws IOException {
        jsonWriter.X0("__typename");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, onTrack.typename);
        // Track details are written directly after "__typename" with no field name, the same order
        // e reads them in.
        TrackDetailsAdapter.INSTANCE.d(jsonWriter, customScalarAdapters, onTrack.trackDetails);
    }
}
