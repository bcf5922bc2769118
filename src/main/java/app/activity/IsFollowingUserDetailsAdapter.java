/*
 * Reads and writes IsFollowingUserDetails. __typename and isFollowing come from a field loop, and
 * every remaining field is left to UserDetailsAdapter on the same reader or writer. The writer
 * emits both named fields first and then the user-details fields, which follow without a wrapping
 * key, mirroring the read order.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IsFollowingUserDetailsAdapter implements r4.a_2<IsFollowingUserDetails> {

    public static final IsFollowingUserDetailsAdapter INSTANCE = new IsFollowingUserDetailsAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "isFollowing"});

    @Override
    public final IsFollowingUserDetails e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        Boolean isFollowing = null;
        while (true) {
            // Index 0 sets typename and index 1 sets isFollowing, with the last occurrence
            // winning. Any other index ends the loop at once, so neither named field is read after
            // that point.
            int index = reader.M0(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) r4.c_2.a.e(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    reader.k();
                    UserDetails userDetails = UserDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters.a);
                    // isFollowing may stay null if it never appeared. A missing __typename throws
                    // here, but only after UserDetailsAdapter has already read its fields.
                    Intrinsics.checkNotNull(typename);
                    return new IsFollowingUserDetails(typename, isFollowing, userDetails);
                }
                isFollowing = r4.c_2.h.e(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, IsFollowingUserDetails value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.X0("__typename");
        r4.c_2.a.d(writer, customScalarAdapters, value.typename);
        writer.X0("isFollowing");
        r4.c_2.h.d(writer, customScalarAdapters, value.isFollowing);
        UserDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters.a, value.userDetails);
    }
}
