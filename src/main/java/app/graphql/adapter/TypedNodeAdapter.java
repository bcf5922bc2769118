/*
 * Builds GetPlayStateQuery.MusicState from __typename plus the MusicStateDetails that
 * PlaybackStateAdapter parses out of the same object. Writing puts both into one object, and the
 * reader is rewound between the two reads.
 */
package app.graphql.adapter;

import app.activity.MusicStateDetails;
import app.activity.PlaybackStateAdapter;
import app.graphql.GetPlayStateQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class TypedNodeAdapter implements r4.a_2 {
    public final static TypedNodeAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;
    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        String typename = null;
        // Only __typename is matched; the loop ends at the first other field and leaves the rest
        // to the fragment adapter after the rewind.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            typename = (String) r4.c_2.a.e(reader, customScalarAdapters);
        }

        // rewind so the fragment adapter reads the same object
        reader.k();

        // PlaybackStateAdapter gets customScalarAdapters.a, not the customScalarAdapters object
        // itself.
        MusicStateDetails musicStateDetails = PlaybackStateAdapter.INSTANCE.fromJson(reader, customScalarAdapters.a);

        // A missing __typename throws only after the playback fields have already been parsed.
        Objects.requireNonNull(typename);

        return new GetPlayStateQuery.MusicState(typename, musicStateDetails);
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        GetPlayStateQuery.MusicState musicState = (GetPlayStateQuery.MusicState) value;
        writer.X0("__typename");
        r4.c_2.a.d(writer, customScalarAdapters, musicState.typename);
        // The fragment's fields are written straight after __typename, with no nested key.
        PlaybackStateAdapter.INSTANCE.toJson(writer, customScalarAdapters.a, musicState.musicStateDetails);
    }

    static {
        TypedNodeAdapter instance = new TypedNodeAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }
}
