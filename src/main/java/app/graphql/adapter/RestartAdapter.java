/*
 * Converts the restart-song mutation result to and from one boolean under the 'restart' key, using
 * r4.c_2.d for the value when writing in d and reading in e.
 */
package app.graphql.adapter;

import app.graphql.RestartSongMusicQueueMutation;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RestartAdapter implements r4.a_2 {
    public static final RestartAdapter INSTANCE = new RestartAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("restart");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        RestartSongMusicQueueMutation.Data data = (RestartSongMusicQueueMutation.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.X0("restart");
        // The stored primitive is boxed with Boolean.valueOf, so d never passes null for the
        // value.
        r4.c_2.d.d(writer, customScalarAdapters, Boolean.valueOf(data.restart));
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        while (reader.M0(RESPONSE_NAMES) == 0) {
            bool = (Boolean) r4.c_2.d.e(reader, customScalarAdapters);
        }
        // No default applies: an absent 'restart' key throws here, while a key seen more than once
        // leaves the last value read.
        Intrinsics.checkNotNull(bool);
        boolean booleanValue = bool.booleanValue();
        return new RestartSongMusicQueueMutation.Data(booleanValue);
    }
}
