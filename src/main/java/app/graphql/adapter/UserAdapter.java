/*
 * Converts the followers query's data object to and from its 'user' key. The nested user goes to
 * FollowersAdapter, which handles the 'followers' list through UserTypenameFragmentAdapter. It
 * mirrors CurrentUserAdapter, which does the same for the following query.
 */
package app.graphql.adapter;

import app.graphql.UserFollowersQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserAdapter implements r4.a_2 {
    public static final UserAdapter INSTANCE = new UserAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("user");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        UserFollowersQuery.UserFollowersData data = (UserFollowersQuery.UserFollowersData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.X0("user");
        // The r4.c_2.c(..., false) wrapping here has to match the one used in e, or the two sides
        // would treat the nested user differently.
        r4.c_2.c(FollowersAdapter.INSTANCE, false).d(writer, customScalarAdapters, data.user);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        UserFollowersQuery.UserFollowersUser userFollowersUser = null;
        while (reader.M0(RESPONSE_NAMES) == 0) {
            userFollowersUser = (UserFollowersQuery.UserFollowersUser) r4.c_2.c(FollowersAdapter.INSTANCE, false).e(reader, customScalarAdapters);
        }
        // Throws if 'user' was not matched, so e does not return data without a user, though that
        // user's followers list may still be null.
        Intrinsics.checkNotNull(userFollowersUser);
        return new UserFollowersQuery.UserFollowersData(userFollowersUser);
    }
}
