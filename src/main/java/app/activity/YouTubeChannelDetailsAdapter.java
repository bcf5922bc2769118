/*
 * Reads and writes YouTubeChannelDetails as the two fields channelName and channelUrl, both
 * through the String-typed adapter r4.c_2.f. It is used on its own and by
 * ChannelDetailsFragmentAdapter, which passes its reader and writer straight through.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class YouTubeChannelDetailsAdapter implements r4.a_2<YouTubeChannelDetails> {

    public static final YouTubeChannelDetailsAdapter INSTANCE = new YouTubeChannelDetailsAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"channelName", "channelUrl"});

    @Override
    public final YouTubeChannelDetails e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String channelName = null;
        String channelUrl = null;
        while (true) {
            // Index 0 sets channelName and index 1 sets channelUrl, with repeats overwriting, and
            // any other index returns at once. There is no null check, so a field that never
            // appears stays null in the result.
            int index = reader.M0(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    return new YouTubeChannelDetails(channelName, channelUrl);
                }
                channelUrl = r4.c_2.f.e(reader, customScalarAdapters);
                continue;
            }
            channelName = r4.c_2.f.e(reader, customScalarAdapters);
        }
    }

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, YouTubeChannelDetails value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.X0("channelName");
        // Both keys are written every time, null values included, through the one adapter
        // instance.
        r4.w<String> stringAdapter = r4.c_2.f;
        stringAdapter.d(writer, customScalarAdapters, value.channelName);
        writer.X0("channelUrl");
        stringAdapter.d(writer, customScalarAdapters, value.channelUrl);
    }
}
