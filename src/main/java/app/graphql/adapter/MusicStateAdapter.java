/*
 * Converts the play-state query's data object to and from its 'musicState' key, giving the nested
 * state object to TypedNodeAdapter through r4.c_2.c with true, where MusicQueueAdapter and
 * OrbitAdapter pass false, and the flag has to match between d and e.
 */
package app.graphql.adapter;

import app.graphql.GetPlayStateQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MusicStateAdapter implements r4.a_2 {
    public static final MusicStateAdapter INSTANCE = new MusicStateAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("musicState");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        GetPlayStateQuery.Data data = (GetPlayStateQuery.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.X0("musicState");
        r4.c_2.c(TypedNodeAdapter.INSTANCE, true).d(writer, customScalarAdapters, data.musicState);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GetPlayStateQuery.MusicState musicState = null;
        while (reader.M0(RESPONSE_NAMES) == 0) {
            // Each matching pass replaces the earlier state, so a repeated key keeps the last one
            // read.
            musicState = (GetPlayStateQuery.MusicState) r4.c_2.c(TypedNodeAdapter.INSTANCE, true).e(reader, customScalarAdapters);
        }
        // A missing key fails here with a NullPointerException instead of producing data with a
        // null state.
        Intrinsics.checkNotNull(musicState);
        return new GetPlayStateQuery.Data(musicState);
    }
}
