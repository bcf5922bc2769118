/*
 * Wraps one required linkedTrack key around LinkedTrackAdapter to build
 * TrackDetails.RelinkingInformation, and writes it back under the same key. TrackDetailsAdapter
 * calls it for its relinkingInformation key, where the whole object can still be null even though
 * the linkedTrack inside it cannot.
 */
package app.account;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RelinkingInformationAdapter implements r4.a_2 {
    public static final RelinkingInformationAdapter INSTANCE = new RelinkingInformationAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("linkedTrack");

    @Override
    public final Object e(v4.e_2 jsonReader2, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TrackDetails.LinkedTrack linkedTrack = null;
        // Only index 0 is handled, and a repeated linkedTrack key overwrites the earlier value.
        while (jsonReader2.M0(RESPONSE_NAMES) == 0) {
            // This read and the write in d both pass true to r4.c_2.c, so keep the two in step.
            linkedTrack = (TrackDetails.LinkedTrack) r4.c_2.c(LinkedTrackAdapter.INSTANCE, true).e(jsonReader2, customScalarAdapters);
        }
        // Fails when the key never appeared or its value came back null, so linkedTrack is set
        // whenever a RelinkingInformation comes out of this method.
        Intrinsics.checkNotNull(linkedTrack);
        return new TrackDetails.RelinkingInformation(linkedTrack);
    }

    @Override
    public final void d(v4.f_2 JsonWriter2, r4.m_2 customScalarAdapters, Object obj) throws IOException {
        TrackDetails.RelinkingInformation relinkingInformation = (TrackDetails.RelinkingInformation) obj;
        Intrinsics.checkNotNullParameter(JsonWriter2, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(relinkingInformation, "value");
        JsonWriter2.X0("linkedTrack");
        r4.c_2.c(LinkedTrackAdapter.INSTANCE, true).d(JsonWriter2, customScalarAdapters, relinkingInformation.linkedTrack);
    }
}
