/*
 * Converts between a reader/writer and FullUserDetails.SpotifyMetadata, which is a __typename plus
 * SpotifyAccountConnectionDetails. It has the same shape as ChannelDetailsFragmentAdapter:
 * typename first, then the nested adapter's fields on the same reader or writer with no key of
 * their own. Unlike that adapter, the nested one is called through fromJson and toJson, and it
 * receives customScalarAdapters.a rather than the whole object.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserDetailsFragmentAdapter implements r4.a_2 {

    public static final UserDetailsFragmentAdapter INSTANCE = new UserDetailsFragmentAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Only index 0 is consumed here. The first other result ends the loop, and the nested
        // adapter reads on from there.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            typename = (String) r4.c_2.a.e(reader, customScalarAdapters);
        }
        reader.k();
        SpotifyAccountConnectionDetails spotifyAccountConnectionDetails = SpotifyAccountConnectionDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters.a);
        // A missing __typename throws only after the account details have been read.
        Intrinsics.checkNotNull(typename);
        return new FullUserDetails.SpotifyMetadata(typename, spotifyAccountConnectionDetails);
    }

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        FullUserDetails.SpotifyMetadata spotifyMetadata = (FullUserDetails.SpotifyMetadata) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(spotifyMetadata, "value");
        writer.X0("__typename");
        r4.c_2.a.d(writer, customScalarAdapters, spotifyMetadata.typename);
        SpotifyAccountConnectionDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters.a, spotifyMetadata.spotifyAccountConnectionDetails);
    }
}
