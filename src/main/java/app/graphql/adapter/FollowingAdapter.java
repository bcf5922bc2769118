/*
 * Converts the user object of the following query to and from its 'following' key, a list whose
 * entries go through CurrentUserTypenameAdapter. d and e wrap that adapter in the same
 * r4.c_2.b(a(c(..., true))) chain. Editing one side alone would let the two sides disagree on the
 * list's shape.
 */
package app.graphql.adapter;

import app.graphql.UserFollowingQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FollowingAdapter implements r4.a_2 {
    public static final FollowingAdapter INSTANCE = new FollowingAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("following");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        UserFollowingQuery.UserFollowingUser user = (UserFollowingQuery.UserFollowingUser) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(user, "value");
        writer.X0("following");
        r4.c_2.b(r4.c_2.a(r4.c_2.c(CurrentUserTypenameAdapter.INSTANCE, true))).d(writer, customScalarAdapters, user.following);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (reader.M0(RESPONSE_NAMES) == 0) {
            list = (List) r4.c_2.b(r4.c_2.a(r4.c_2.c(CurrentUserTypenameAdapter.INSTANCE, true))).e(reader, customScalarAdapters);
        }
        // Unlike QueueAdapter and RoomsAdapter2, nothing checks list after the loop, so an absent
        // key yields a user whose following list is null.
        return new UserFollowingQuery.UserFollowingUser(list);
    }
}
