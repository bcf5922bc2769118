package app.account;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes RelinkingInformation, whose only named key is linkedTrack.
 */
public final class RelinkingInformationAdapter implements r4.a_2 {
    public static final RelinkingInformationAdapter INSTANCE = new RelinkingInformationAdapter();
    public static final List<String> RESPONSE_NAMES = f.c_2.D("linkedTrack");

    @Override
    public final Object e(v4.e_2 jsonReader2, r4.m_2 customScalarAdapters) throws IOException {
        l5.a_2.j(jsonReader2, "reader");
        l5.a_2.j(customScalarAdapters, "customScalarAdapters");
        TrackDetails.LinkedTrack linkedTrack = null;
        while (jsonReader2.M0(RESPONSE_NAMES) == 0) {
            // LinkedTrackAdapter is wrapped with r4.c_2.c(..., true), not the false used elsewhere
            // here. d uses the same flag, so keep the two in step.
            linkedTrack = (TrackDetails.LinkedTrack) r4.c_2.c(LinkedTrackAdapter.INSTANCE, true).e(jsonReader2, customScalarAdapters);
        }
        // RelinkingInformation.hashCode dereferences linkedTrack, so this value must be non-null.
        l5.a_2.g(linkedTrack);
        return new TrackDetails.RelinkingInformation(linkedTrack);
    }

    @Override
    public final void d(v4.f_2 JsonWriter2, r4.m_2 customScalarAdapters, Object obj) throws IOException {
        TrackDetails.RelinkingInformation relinkingInformation = (TrackDetails.RelinkingInformation) obj;
        l5.a_2.j(JsonWriter2, "writer");
        l5.a_2.j(customScalarAdapters, "customScalarAdapters");
        l5.a_2.j(relinkingInformation, "value");
        JsonWriter2.X0("linkedTrack");
        r4.c_2.c(LinkedTrackAdapter.INSTANCE, true).d(JsonWriter2, customScalarAdapters, relinkingInformation.linkedTrack);
    }
}
