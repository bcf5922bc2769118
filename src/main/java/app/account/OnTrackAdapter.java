/*
 * Builds TrackDetails.OnTrack from a __typename key followed by the TrackInfo fields that
 * TrackAdapter reads from the same reader, and writes them back in that order. It is reached from
 * LinkedTrackAdapter when the type check there passes, and TrackDetailsAdapter uses the same
 * typename-then-TrackInfo layout.
 */
package app.account;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OnTrackAdapter implements r4.a_2<TrackDetails.OnTrack> {
    public static final OnTrackAdapter INSTANCE = new OnTrackAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * Only index 0 keeps the loop going, and a repeated __typename keeps the last value. Any other
     * index stops the loop and leaves the remaining fields to TrackAdapter.e.
     */
    @Override
    public final TrackDetails.OnTrack e(v4.e_2 jsonReader2, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (jsonReader2.M0(RESPONSE_NAMES) == 0) {
            str = (String) r4.c_2.a.e(jsonReader2, customScalarAdapters);
        }
        jsonReader2.k();
        TrackInfo trackInfo = TrackAdapter.INSTANCE.e(jsonReader2, customScalarAdapters);
        // str goes through Intrinsics.checkNotNull after TrackInfo has been read. OnTrack.hashCode dereferences
        // it.
        Intrinsics.checkNotNull(str);
        return new TrackDetails.OnTrack(str, trackInfo);
    }

    /**
     * No key comes before the TrackInfo fields, so TrackAdapter.d writes them alongside
     * __typename, in the order e reads them.
     */
    @Override
    public final void d(v4.f_2 JsonWriter2, r4.m_2 customScalarAdapters, TrackDetails.OnTrack onTrack) throws IOException {
        Intrinsics.checkNotNullParameter(JsonWriter2, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(onTrack, "value");
        JsonWriter2.X0("__typename");
        r4.c_2.a.d(JsonWriter2, customScalarAdapters, onTrack.typeName);
        TrackAdapter.INSTANCE.d(JsonWriter2, customScalarAdapters, onTrack.trackInfo);
    }
}
