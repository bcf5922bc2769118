/*
 * Converts the play mutation result to and from one boolean under the 'play' key, using r4.c_2.d
 * on both sides, in the same shape as PauseAdapter and RestartAdapter.
 */
package app.graphql.adapter;

import app.graphql.PlayMusicQueueMutation;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlayAdapter implements r4.a_2 {
    public static final PlayAdapter INSTANCE = new PlayAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("play");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        PlayMusicQueueMutation.Data data = (PlayMusicQueueMutation.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.X0("play");
        // data.play is a primitive boolean, boxed with Boolean.valueOf before it reaches the value
        // adapter, so it cannot be null.
        r4.c_2.d.d(writer, customScalarAdapters, Boolean.valueOf(data.play));
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        while (reader.M0(RESPONSE_NAMES) == 0) {
            bool = (Boolean) r4.c_2.d.e(reader, customScalarAdapters);
        }
        // If 'play' never matched, this throws rather than treating the result as false, and with
        // a repeated key the last value read wins.
        Intrinsics.checkNotNull(bool);
        boolean booleanValue = bool.booleanValue();
        return new PlayMusicQueueMutation.Data(booleanValue);
    }
}
