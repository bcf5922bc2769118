/*
 * Writes a TrackInfo to a v4.f_2 writer in d and reads one back from a v4.e_2 reader in e, field
 * by field. The three String fields share r4.c_2.a, saved uses r4.c_2.d, and each nested part goes
 * through its own singleton adapter. RESPONSE_NAMES is the state d and e share: d writes the names
 * in list order, and e's switch case k fills the field at index k of that list.
 */
package app.account;

import java.io.IOException;
import java.util.List;

import r4.x_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrackAdapter implements r4.a_2<TrackInfo> {
    /**
     * Single shared instance; the class has no instance fields, so one object serves every call.
     */
    public static final TrackAdapter INSTANCE = new TrackAdapter();
    /**
     * Order matters here: e maps case 0 to id through case 9 to contentRating by position in this
     * list, so inserting or reordering names would send values into the wrong locals.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "uri", "name", "saved", "albumOfTrack", "artists", "duration", "playability", "live", "contentRating"});

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, TrackInfo value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.X0("id");
        // One adapter serves trackId, uri and name, and e reads those three with the same
        // r4.c_2.a, so a change here must be matched there.
        r4.a_2 adapter = r4.c_2.a;
        adapter.d(writer, customScalarAdapters, value.trackId);
        writer.X0("uri");
        adapter.d(writer, customScalarAdapters, value.uri);
        writer.X0("name");
        adapter.d(writer, customScalarAdapters, value.name);
        writer.X0("saved");
        // saved goes through r4.c_2.d on both sides; e then unboxes the Boolean it gets back.
        r4.c_2.d.d(writer, customScalarAdapters, value.saved);
        writer.X0("albumOfTrack");
        // albumOfTrack, live and contentRating are wrapped with r4.c_2.b here and in e, and they
        // are the only object fields e does not pass to Intrinsics.checkNotNull. Keep the wrapping the same on
        // both sides.
        r4.c_2.b(new x_2<>(AlbumOfTrackAdapter.INSTANCE, false)).d(writer, customScalarAdapters, value.albumOfTrack);
        writer.X0("artists");
        ArtistsAdapter artistsAdapter = ArtistsAdapter.INSTANCE;
        TrackInfo.Artists artists = value.artists;
        // Artists, duration and playability are written by calling toJson directly between
        // writer.j() and writer.g(), passing customScalarAdapters.a rather than the whole object;
        // e reads the same three through x_2 wrappers built with false.
        writer.j();
        artistsAdapter.toJson(writer, customScalarAdapters.a, artists);
        writer.g();
        writer.X0("duration");
        DurationAdapter durationAdapter = DurationAdapter.INSTANCE;
        TrackInfo.Duration2 duration = value.duration;
        writer.j();
        durationAdapter.toJson(writer, customScalarAdapters.a, duration);
        writer.g();
        writer.X0("playability");
        PlayabilityAdapter playabilityAdapter = PlayabilityAdapter.INSTANCE;
        TrackInfo.Playability playability = value.playability;
        writer.j();
        playabilityAdapter.toJson(writer, customScalarAdapters.a, playability);
        writer.g();
        writer.X0("live");
        r4.c_2.b(new x_2<>(LiveAdapter.INSTANCE, false)).d(writer, customScalarAdapters, value.live);
        writer.X0("contentRating");
        r4.c_2.b(new x_2<>(ContentRatingAdapter.INSTANCE, false)).d(writer, customScalarAdapters, value.contentRating);
    }

    @Override
    public final TrackInfo e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String trackId = null;
        String uri = null;
        String name = null;
        Boolean saved = null;
        TrackInfo.AlbumOfTrack albumOfTrack = null;
        TrackInfo.Artists artists = null;
        TrackInfo.Duration2 duration = null;
        TrackInfo.Playability playability = null;
        TrackInfo.Live live = null;
        TrackInfo.ContentRating contentRating = null;
        while (true) {
            // A result from 0 to 9 selects the local at that index of RESPONSE_NAMES; for example,
            // 5 reads artists and 7 reads playability. Any other result falls to default and ends
            // parsing.
            switch (reader.M0(RESPONSE_NAMES)) {
                case 0:
                    trackId = (String) r4.c_2.a.e(reader, customScalarAdapters);
                    continue;
                case 1:
                    uri = (String) r4.c_2.a.e(reader, customScalarAdapters);
                    continue;
                case 2:
                    name = (String) r4.c_2.a.e(reader, customScalarAdapters);
                    continue;
                case 3:
                    saved = (Boolean) r4.c_2.d.e(reader, customScalarAdapters);
                    continue;
                case 4:
                    albumOfTrack = (TrackInfo.AlbumOfTrack) r4.c_2.b(new x_2<>(AlbumOfTrackAdapter.INSTANCE, false)).e(reader, customScalarAdapters);
                    continue;
                case 5:
                    artists = (TrackInfo.Artists) new x_2<>(ArtistsAdapter.INSTANCE, false).e(reader, customScalarAdapters);
                    continue;
                case 6:
                    duration = (TrackInfo.Duration2) new x_2<>(DurationAdapter.INSTANCE, false).e(reader, customScalarAdapters);
                    continue;
                case 7:
                    playability = (TrackInfo.Playability) new x_2<>(PlayabilityAdapter.INSTANCE, false).e(reader, customScalarAdapters);
                    continue;
                case 8:
                    live = (TrackInfo.Live) r4.c_2.b(new x_2<>(LiveAdapter.INSTANCE, false)).e(reader, customScalarAdapters);
                    continue;
                case 9:
                    contentRating = (TrackInfo.ContentRating) r4.c_2.b(new x_2<>(ContentRatingAdapter.INSTANCE, false)).e(reader, customScalarAdapters);
                    continue;
                default:
                    // No more known fields: the required ones must have been read.
                    Intrinsics.checkNotNull(trackId);
                    Intrinsics.checkNotNull(uri);
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(saved);
                    // Unboxing happens only after the null check, so a missing saved fails in
                    // checkNotNull rather than with an unboxing error.
                    boolean isSaved = saved.booleanValue();
                    // If any checked field was never read, Intrinsics.checkNotNull throws
                    // NullPointerException and no TrackInfo is built.
                    Intrinsics.checkNotNull(artists);
                    Intrinsics.checkNotNull(duration);
                    Intrinsics.checkNotNull(playability);
                    // Argument order must match the TrackInfo constructor; saved is passed as the
                    // primitive isSaved.
                    return new TrackInfo(trackId, uri, name, isSaved, albumOfTrack, artists, duration, playability, live, contentRating);
            }
        }
    }
}
