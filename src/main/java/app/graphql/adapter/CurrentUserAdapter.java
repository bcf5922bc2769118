/*
 * Maps the following query's top-level data object to and from a single 'user' key, handing the
 * nested user object to FollowingAdapter when writing in d and when reading in e, with both sides
 * wrapping it in the same r4.c_2.c(..., false) call so that any change to the wrapping has to be
 * made in both.
 */
package app.graphql.adapter;

import app.graphql.UserFollowingQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentUserAdapter implements r4.a_2 {
    public static final CurrentUserAdapter INSTANCE = new CurrentUserAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("user");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        // The cast runs before the null check, and a null value casts without error, so
        // checkNotNullParameter still rejects it under the name 'value'.
        UserFollowingQuery.UserFollowingData data = (UserFollowingQuery.UserFollowingData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.X0("user");
        r4.c_2.c(FollowingAdapter.INSTANCE, false).d(writer, customScalarAdapters, data.user);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        UserFollowingQuery.UserFollowingUser userFollowingUser = null;
        // Each pass where M0 returns 0 overwrites the earlier object, so a key seen twice keeps
        // the last nested object read.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            userFollowingUser = (UserFollowingQuery.UserFollowingUser) r4.c_2.c(FollowingAdapter.INSTANCE, false).e(reader, customScalarAdapters);
        }
        // Throws a NullPointerException when 'user' never matched, so e returns no data object
        // without a user.
        Intrinsics.checkNotNull(userFollowingUser);
        return new UserFollowingQuery.UserFollowingData(userFollowingUser);
    }
}
