/*
 * Root adapter for SpotifyAccountQuery: it reads the one field "me" into Data through
 * MeUserAdapter and writes it back the same way. No check follows the loop, so Data may carry a
 * null me when the field is absent.
 */
package music.graphql.adapter;

import app.spotify.query.SpotifyAccountQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MeQueryAdapter implements r4.a_2<SpotifyAccountQuery.Data> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("me");
    public static final MeQueryAdapter INSTANCE = new MeQueryAdapter();

    @Override
    public SpotifyAccountQuery.Data e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        SpotifyAccountQuery.Me me = null;
        while (true) {
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                // MeUserAdapter is passed with true, whereas LibraryWrapperAdapter gets false in
                // the saved-tracks chain; d builds the identical composition.
                r4.a_2<SpotifyAccountQuery.Me> adapter = r4.c_2.b(r4.c_2.c(MeUserAdapter.INSTANCE, true));
                me = (SpotifyAccountQuery.Me)adapter.e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // A later "me" overwrites an earlier one; any index other than 0 ends reading before this
        // point.
        return new SpotifyAccountQuery.Data(me);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifyAccountQuery.Data data) throws IOException {
        jsonWriter.X0("me");
        r4.a_2<SpotifyAccountQuery.Me> adapter = r4.c_2.b(r4.c_2.c(MeUserAdapter.INSTANCE, true));
        adapter.d(jsonWriter, customScalarAdapters, data.me);
    }
}
