/*
 * Builds TrackDetails.LinkedTrack from the __typename key, plus an OnTrack read by OnTrackAdapter
 * from the same reader when the Apollo type check on that name passes. RelinkingInformationAdapter
 * wraps this adapter for its linkedTrack key. d mirrors the read: __typename first, then the
 * OnTrack fields, but only when one is present.
 */
package app.account;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedTrackAdapter implements r4.a_2 {
    public static final LinkedTrackAdapter INSTANCE = new LinkedTrackAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object e(v4.e_2 jsonReader2, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TrackDetails.OnTrack onTrack = null;
        String str = null;
        // Only index 0 is handled, so the first other index ends the loop, and a repeated
        // __typename overwrites str.
        while (jsonReader2.M0(RESPONSE_NAMES) == 0) {
            str = (String) r4.c_2.a.e(jsonReader2, customScalarAdapters);
        }
        if (str != null) {
            // The OnTrack fragment is read only when the type name matches "Track"
            if (com.apollographql.apollo3.api.BooleanExpressions.evaluate(com.apollographql.apollo3.api.BooleanExpressions.possibleTypes("Track"), customScalarAdapters.b.variables(), str, customScalarAdapters.b, null)) {
                // k() runs just before OnTrackAdapter.e takes over, the same pattern
                // OnTrackAdapter.e and TrackDetailsAdapter.e follow before TrackAdapter.e.
                jsonReader2.k();
                onTrack = OnTrackAdapter.INSTANCE.e(jsonReader2, customScalarAdapters);
            }
            // When the type check fails, onTrack stays null, which LinkedTrack accepts.
            return new TrackDetails.LinkedTrack(str, onTrack);
        }
        // Reached when no __typename value was read, or when the value read was null.
        throw new IllegalStateException("__typename was not found".toString());
    }

    /**
     * No key is written for onTrack, so OnTrackAdapter.d adds its fields at the same level as
     * __typename.
     */
    @Override
    public final void d(v4.f_2 JsonWriter2, r4.m_2 customScalarAdapters, Object obj) throws IOException {
        TrackDetails.LinkedTrack linkedTrack = (TrackDetails.LinkedTrack) obj;
        Intrinsics.checkNotNullParameter(JsonWriter2, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(linkedTrack, "value");
        JsonWriter2.X0("__typename");
        r4.c_2.a.d(JsonWriter2, customScalarAdapters, linkedTrack.typeName);
        TrackDetails.OnTrack onTrack = linkedTrack.onTrack;
        if (onTrack != null) {
            OnTrackAdapter.INSTANCE.d(JsonWriter2, customScalarAdapters, onTrack);
        }
    }
}
