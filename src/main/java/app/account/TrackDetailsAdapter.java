/*
 * Builds TrackDetails from a __typename key, an optional relinkingInformation key handled by
 * RelinkingInformationAdapter, and the TrackInfo fields that TrackAdapter reads after those keys
 * from the same reader. d follows the read order: __typename, then relinkingInformation, then the
 * TrackInfo fields with no key of their own. X0 is called for relinkingInformation whether or not
 * the value is null.
 */
package app.account;

import java.io.IOException;
import java.util.List;

import r4.x_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrackDetailsAdapter implements r4.a_2<TrackDetails> {
    public static final TrackDetailsAdapter INSTANCE = new TrackDetailsAdapter();
    /**
     * Index 0 maps to __typename and index 1 to relinkingInformation. Any other index ends the
     * loop in e and leaves the rest to TrackAdapter.e.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "relinkingInformation"});

    @Override
    public final TrackDetails e(v4.e_2 jsonReader2, r4.m_2 customScalarAdapters) throws IOException {
        TrackInfo trackInfo;
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        TrackDetails.RelinkingInformation relinkingInformation = null;
        while (true) {
            int index = jsonReader2.M0(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) r4.c_2.a.e(jsonReader2, customScalarAdapters);
            } else if (index != 1) {
                break;
            } else {
                RelinkingInformationAdapter relinkingInformationAdapter = RelinkingInformationAdapter.INSTANCE;
                r4.a_2 stringAdapter = r4.c_2.a;
                // A new x_2 instance is built around RelinkingInformationAdapter on each pass,
                // with the same false flag that d uses.
                relinkingInformation = (TrackDetails.RelinkingInformation) r4.c_2.b(new x_2<>(relinkingInformationAdapter, false)).e(jsonReader2, customScalarAdapters);
            }
        }
        // This call sits between the key loop and TrackAdapter.e, the same order OnTrackAdapter.e
        // uses, so keep the two adapters in step.
        jsonReader2.k();
        trackInfo = TrackAdapter.INSTANCE.e(jsonReader2, customScalarAdapters);
        // TrackDetails.hashCode dereferences typeName, and str goes through Intrinsics.checkNotNull only after
        // TrackInfo is read.
        Intrinsics.checkNotNull(str);
        return new TrackDetails(str, relinkingInformation, trackInfo);
    }

    /**
     * Example: a TrackDetails with typeName "Track", a null relinkingInformation and some
     * TrackInfo gives __typename, then relinkingInformation with a null value, then TrackAdapter.d
     * for the remaining fields.
     */
    @Override
    public final void d(v4.f_2 JsonWriter2, r4.m_2 customScalarAdapters, TrackDetails trackDetails) throws IOException {
        Intrinsics.checkNotNullParameter(JsonWriter2, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(trackDetails, "value");
        JsonWriter2.X0("__typename");
        r4.c_2.a.d(JsonWriter2, customScalarAdapters, trackDetails.typeName);
        JsonWriter2.X0("relinkingInformation");
        RelinkingInformationAdapter relinkingInformationAdapter = RelinkingInformationAdapter.INSTANCE;
        TrackDetails.RelinkingInformation relinkingInformation = trackDetails.relinkingInformation;
        r4.c_2.b(new x_2<>(relinkingInformationAdapter, false)).d(JsonWriter2, customScalarAdapters, relinkingInformation);
        // The TrackInfo fields follow with no key of their own, matching how e hands the reader
        // straight to TrackAdapter.e.
        TrackAdapter.INSTANCE.d(JsonWriter2, customScalarAdapters, trackDetails.trackInfo);
    }
}
