/*
 * Converts the music-queue query's data object to and from its 'musicQueue' key. The nested queue
 * object goes to QueueAdapter, which hands each list entry to MusicQueueUriAdapter. The nested
 * adapter is wrapped with r4.c_2.c(..., false) on both sides.
 */
package app.graphql.adapter;

import app.graphql.GetMusicQueueQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MusicQueueAdapter implements r4.a_2 {
    public static final MusicQueueAdapter INSTANCE = new MusicQueueAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("musicQueue");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        GetMusicQueueQuery.GetMusicQueueData data = (GetMusicQueueQuery.GetMusicQueueData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.X0("musicQueue");
        r4.c_2.c(QueueAdapter.INSTANCE, false).d(writer, customScalarAdapters, data.musicQueue);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GetMusicQueueQuery.MusicQueue musicQueue = null;
        // A key seen twice leaves the last object read, and the loop stops on the first M0 result
        // other than 0.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            musicQueue = (GetMusicQueueQuery.MusicQueue) r4.c_2.c(QueueAdapter.INSTANCE, false).e(reader, customScalarAdapters);
        }
        // Throws when no 'musicQueue' key matched, so e never returns a data object with a null
        // queue.
        Intrinsics.checkNotNull(musicQueue);
        return new GetMusicQueueQuery.GetMusicQueueData(musicQueue);
    }
}
