/*
 * Converts the music queue object to and from its 'queue' key, a list whose elements go through
 * MusicQueueUriAdapter, and is reached from MusicQueueAdapter, with d and e wrapping the element
 * adapter in the same r4.c_2.a(c(..., false)) chain.
 */
package app.graphql.adapter;

import app.graphql.GetMusicQueueQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QueueAdapter implements r4.a_2 {
    public static final QueueAdapter INSTANCE = new QueueAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("queue");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        GetMusicQueueQuery.MusicQueue musicQueue = (GetMusicQueueQuery.MusicQueue) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(musicQueue, "value");
        writer.X0("queue");
        r4.c_2.a(r4.c_2.c(MusicQueueUriAdapter.INSTANCE, false)).d(writer, customScalarAdapters, musicQueue.queue);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (reader.M0(RESPONSE_NAMES) == 0) {
            // Each pass where M0 returns 0 replaces the whole list, so a repeated key keeps only
            // the last list read.
            list = (List) r4.c_2.a(r4.c_2.c(MusicQueueUriAdapter.INSTANCE, false)).e(reader, customScalarAdapters);
        }
        // Unlike FollowersAdapter, a queue without the key is rejected here, while an empty list
        // passes the check and gives an empty queue.
        Intrinsics.checkNotNull(list);
        return new GetMusicQueueQuery.MusicQueue(list);
    }
}
