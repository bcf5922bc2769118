/*
 * Converts a pinned message made of a '__typename' string and a DiscussionMessageDetails fragment
 * that share one response object. Writing puts the typename under its key and then gives the same
 * writer to DiscussionMessageDetailsAdapter with no key. Reading collects the typename, calls
 * reader.k(), and then lets DiscussionMessageDetailsAdapter read the object. PinnedMessageAdapter
 * reaches this adapter through its r4.c_2 wrapper chain.
 */
package app.graphql.adapter;

import app.activity.DiscussionMessageDetails;
import app.activity.DiscussionMessageDetailsAdapter;
import app.graphql.GetPinnedMessageQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PinnedMessageTypenameAdapter implements r4.a_2 {
    public static final PinnedMessageTypenameAdapter INSTANCE = new PinnedMessageTypenameAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        GetPinnedMessageQuery.PinnedMessage pinnedMessage = (GetPinnedMessageQuery.PinnedMessage) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pinnedMessage, "value");
        writer.X0("__typename");
        r4.c_2.a.d(writer, customScalarAdapters, pinnedMessage.typename);
        DiscussionMessageDetailsAdapter.INSTANCE.d(writer, customScalarAdapters, pinnedMessage.discussionMessageDetails);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // RESPONSE_NAMES lists only '__typename', so this loop keeps just that string and leaves
        // the fragment's fields to the pass after the rewind.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            str = (String) r4.c_2.a.e(reader, customScalarAdapters);
        }
        // rewind so the fragment adapter reads the same object again
        reader.k();
        DiscussionMessageDetails discussionMessageDetails = DiscussionMessageDetailsAdapter.INSTANCE.e(reader, customScalarAdapters);
        // Checked after the fragment read, so a missing typename is reported only once
        // DiscussionMessageDetailsAdapter has run.
        Intrinsics.checkNotNull(str);
        return new GetPinnedMessageQuery.PinnedMessage(str, discussionMessageDetails);
    }
}
