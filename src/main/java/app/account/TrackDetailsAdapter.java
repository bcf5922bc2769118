package app.account;

import java.io.IOException;
import java.util.List;

import r4.x_2;

/**
 * __typename and relinkingInformation are read by key. The TrackInfo fields follow inline from the
 * same object.
 */
public final class TrackDetailsAdapter implements r4.a_2<TrackDetails> {
    public static final TrackDetailsAdapter INSTANCE = new TrackDetailsAdapter();
    public static final List<String> RESPONSE_NAMES = f.c_2.E(new String[]{"__typename", "relinkingInformation"});

    @Override
    public final TrackDetails e(v4.e_2 jsonReader2, r4.m_2 customScalarAdapters) throws IOException {
        TrackInfo trackInfo;
        l5.a_2.j(jsonReader2, "reader");
        l5.a_2.j(customScalarAdapters, "customScalarAdapters");
        String str = null;
        TrackDetails.RelinkingInformation relinkingInformation = null;
        while (true) {
            // Index 0 reads __typename and 1 reads relinkingInformation. Any other index breaks
            // out so that TrackInfo can be read.
            int index = jsonReader2.M0(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) r4.c_2.a.e(jsonReader2, customScalarAdapters);
            } else if (index != 1) {
                break;
            } else {
                RelinkingInformationAdapter relinkingInformationAdapter = RelinkingInformationAdapter.INSTANCE;
                r4.a_2 stringAdapter = r4.c_2.a;
                relinkingInformation = (TrackDetails.RelinkingInformation) r4.c_2.b(new x_2<>(relinkingInformationAdapter, false)).e(jsonReader2, customScalarAdapters);
            }
        }
        // k() comes before TrackAdapter, the same as in the other fragment adapters. TrackInfo is
        // read only after the named keys.
        jsonReader2.k();
        trackInfo = TrackAdapter.INSTANCE.e(jsonReader2, customScalarAdapters);
        // TrackDetails.hashCode dereferences typeName, and str goes through l5.a_2.g only after
        // TrackInfo is read.
        l5.a_2.g(str);
        return new TrackDetails(str, relinkingInformation, trackInfo);
    }

    @Override
    public final void d(v4.f_2 JsonWriter2, r4.m_2 customScalarAdapters, TrackDetails trackDetails) throws IOException {
        l5.a_2.j(JsonWriter2, "writer");
        l5.a_2.j(customScalarAdapters, "customScalarAdapters");
        l5.a_2.j(trackDetails, "value");
        JsonWriter2.X0("__typename");
        r4.c_2.a.d(JsonWriter2, customScalarAdapters, trackDetails.typeName);
        JsonWriter2.X0("relinkingInformation");
        RelinkingInformationAdapter relinkingInformationAdapter = RelinkingInformationAdapter.INSTANCE;
        TrackDetails.RelinkingInformation relinkingInformation = trackDetails.relinkingInformation;
        r4.c_2.b(new x_2<>(relinkingInformationAdapter, false)).d(JsonWriter2, customScalarAdapters, relinkingInformation);
        // TrackInfo is written without a key, after both named keys, which is the order e expects.
        TrackAdapter.INSTANCE.d(JsonWriter2, customScalarAdapters, trackDetails.trackInfo);
    }
}
