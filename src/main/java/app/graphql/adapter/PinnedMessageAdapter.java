/*
 * Converts the pinned-message query's data object to and from its 'pinnedMessage' key. The nested
 * message goes through PinnedMessageTypenameAdapter, wrapped first by r4.c_2.c(..., true) and then
 * by r4.c_2.b. The same chain is built in d and e so that both sides treat the value alike.
 */
package app.graphql.adapter;

import app.graphql.GetPinnedMessageQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PinnedMessageAdapter implements r4.a_2 {
    public static final PinnedMessageAdapter INSTANCE = new PinnedMessageAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("pinnedMessage");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        GetPinnedMessageQuery.GetPinnedMessageData data = (GetPinnedMessageQuery.GetPinnedMessageData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.X0("pinnedMessage");
        r4.c_2.b(r4.c_2.c(PinnedMessageTypenameAdapter.INSTANCE, true)).d(writer, customScalarAdapters, data.pinnedMessage);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GetPinnedMessageQuery.PinnedMessage pinnedMessage = null;
        while (reader.M0(RESPONSE_NAMES) == 0) {
            pinnedMessage = (GetPinnedMessageQuery.PinnedMessage) r4.c_2.b(r4.c_2.c(PinnedMessageTypenameAdapter.INSTANCE, true)).e(reader, customScalarAdapters);
        }
        // No check follows the loop, so when the key is absent, or the wrapped adapter yields
        // null, the data object holds a null pinned message.
        return new GetPinnedMessageQuery.GetPinnedMessageData(pinnedMessage);
    }
}
