/*
 * Converts one music-queue entry to and from an object holding a single 'uri' string, using
 * r4.c_2.a for the string on both sides, and QueueAdapter applies it to each element of the queue
 * list.
 */
package app.graphql.adapter;

import app.graphql.GetMusicQueueQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MusicQueueUriAdapter implements r4.a_2 {
    public static final MusicQueueUriAdapter INSTANCE = new MusicQueueUriAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("uri");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        GetMusicQueueQuery.MusicQueueEntry entry = (GetMusicQueueQuery.MusicQueueEntry) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(entry, "value");
        writer.X0("uri");
        // entry.uri is passed on as it is, and d checks nothing beyond the entry itself being
        // non-null.
        r4.c_2.a.d(writer, customScalarAdapters, entry.uri);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.M0(RESPONSE_NAMES) == 0) {
            str = (String) r4.c_2.a.e(reader, customScalarAdapters);
        }
        // Throws when the entry object had no 'uri' key, so each entry that e returns carries a
        // non-null uri.
        Intrinsics.checkNotNull(str);
        return new GetMusicQueueQuery.MusicQueueEntry(str);
    }
}
