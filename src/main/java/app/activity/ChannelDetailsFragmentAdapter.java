/*
 * Converts between a reader/writer pair and FullUserDetails.YoutubeMetadata, which is a __typename
 * string plus a YouTubeChannelDetails. Reading takes the typename first and then hands the same
 * reader to YouTubeChannelDetailsAdapter. Writing emits __typename and then lets that adapter
 * write the channel fields straight after it, with no key of their own. INSTANCE is the one shared
 * adapter.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDetailsFragmentAdapter implements r4.a_2 {

    public static final ChannelDetailsFragmentAdapter INSTANCE = new ChannelDetailsFragmentAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Loops only while M0 returns 0 for RESPONSE_NAMES. A repeated __typename overwrites the
        // earlier one, and the first other result ends the loop.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            typename = (String) r4.c_2.a.e(reader, customScalarAdapters);
        }
        reader.k();
        YouTubeChannelDetails youTubeChannelDetails = YouTubeChannelDetailsAdapter.INSTANCE.e(reader, customScalarAdapters);
        // This throws when no __typename was read, but only after the channel fields have already
        // been consumed from the reader.
        Intrinsics.checkNotNull(typename);
        return new FullUserDetails.YoutubeMetadata(typename, youTubeChannelDetails);
    }

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        // The cast makes any value other than a YoutubeMetadata fail with ClassCastException
        // before the null checks run.
        FullUserDetails.YoutubeMetadata youtubeMetadata = (FullUserDetails.YoutubeMetadata) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(youtubeMetadata, "value");
        writer.X0("__typename");
        r4.c_2.a.d(writer, customScalarAdapters, youtubeMetadata.typename);
        YouTubeChannelDetailsAdapter.INSTANCE.d(writer, customScalarAdapters, youtubeMetadata.youTubeChannelDetails);
    }
}
