/*
 * Maps the Me object of SpotifyRecentlySavedTracksQuery to and from JSON through its one field
 * "library", whose body is read and written by TracksWrapperAdapter. CurrentUserWrapperAdapter
 * calls it for the "me" field. A missing "library" is not rejected: Me is built with a null
 * library.
 */
package music.graphql.adapter;

import app.spotify.query.SpotifyRecentlySavedTracksQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LibraryWrapperAdapter implements r4.a_2<SpotifyRecentlySavedTracksQuery.Me> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("library");
    public static final LibraryWrapperAdapter INSTANCE = new LibraryWrapperAdapter();

    @Override
    public SpotifyRecentlySavedTracksQuery.Me e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        SpotifyRecentlySavedTracksQuery.Library library = null;
        while (true) {
            // Index 0 ("library") is the only match handled; a repeated "library" overwrites the
            // earlier value, and any other index stops the loop.
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                r4.a_2<SpotifyRecentlySavedTracksQuery.Library> adapter = r4.c_2.b(r4.c_2.c(TracksWrapperAdapter.INSTANCE, false));
                library = (SpotifyRecentlySavedTracksQuery.Library)adapter.e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // Me is built even when library stayed null, because no check comes before the
        // constructor.
        return new SpotifyRecentlySavedTracksQuery.Me(library);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifyRecentlySavedTracksQuery.Me me) throws IOException {
        jsonWriter.X0("library");
        // The same r4.c_2.b(r4.c_2.c(...)) composition as in e keeps the write and read shapes in
        // step.
        r4.a_2<SpotifyRecentlySavedTracksQuery.Library> adapter = r4.c_2.b(r4.c_2.c(TracksWrapperAdapter.INSTANCE, false));
        adapter.d(jsonWriter, customScalarAdapters, me.library);
    }
}
