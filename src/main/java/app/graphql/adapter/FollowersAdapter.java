/*
 * Converts the user object of the followers query to and from its 'followers' key, whose value is
 * a list of entries handled by UserTypenameFragmentAdapter. Reading and writing build the same
 * three-level r4.c_2.b(a(c(..., true))) chain around that adapter. The chains have to stay
 * identical so that both sides agree on the list's shape.
 */
package app.graphql.adapter;

import app.graphql.UserFollowersQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FollowersAdapter implements r4.a_2 {
    public static final FollowersAdapter INSTANCE = new FollowersAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("followers");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        UserFollowersQuery.UserFollowersUser user = (UserFollowersQuery.UserFollowersUser) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(user, "value");
        writer.X0("followers");
        r4.c_2.b(r4.c_2.a(r4.c_2.c(UserTypenameFragmentAdapter.INSTANCE, true))).d(writer, customScalarAdapters, user.followers);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (reader.M0(RESPONSE_NAMES) == 0) {
            list = (List) r4.c_2.b(r4.c_2.a(r4.c_2.c(UserTypenameFragmentAdapter.INSTANCE, true))).e(reader, customScalarAdapters);
        }
        // No null check follows the loop, so when the key never matched, list stays null and the
        // user object gets a null followers list.
        return new UserFollowersQuery.UserFollowersUser(list);
    }
}
