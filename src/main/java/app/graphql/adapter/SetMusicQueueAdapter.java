/*
 * Converts the update-music-queue mutation result to and from one boolean under the
 * 'setMusicQueue' key, with r4.c_2.d handling the value, in the same layout as PlayAdapter and
 * PauseAdapter.
 */
package app.graphql.adapter;

import app.graphql.UpdateMusicQueueMutation;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SetMusicQueueAdapter implements r4.a_2 {
    public static final SetMusicQueueAdapter INSTANCE = new SetMusicQueueAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("setMusicQueue");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        UpdateMusicQueueMutation.UpdateMusicQueueData data = (UpdateMusicQueueMutation.UpdateMusicQueueData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.X0("setMusicQueue");
        // The primitive field cannot be null, and Boolean.valueOf always returns an object, so the
        // value passed here is set.
        r4.c_2.d.d(writer, customScalarAdapters, Boolean.valueOf(data.setMusicQueue));
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        while (reader.M0(RESPONSE_NAMES) == 0) {
            // A key seen twice overwrites bool, so the last value read is the one returned.
            bool = (Boolean) r4.c_2.d.e(reader, customScalarAdapters);
        }
        // A missing 'setMusicQueue' key makes checkNotNull throw, so the unboxing below runs only
        // on a value that was actually read.
        Intrinsics.checkNotNull(bool);
        boolean booleanValue = bool.booleanValue();
        return new UpdateMusicQueueMutation.UpdateMusicQueueData(booleanValue);
    }
}
