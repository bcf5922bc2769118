/*
 * Converts the top-level "user" field into UserQuery.UserData and back. TypedNodeDetailAdapter
 * handles the nested object with its __typename and FullUserDetails.
 */
package app.graphql.adapter;

import app.graphql.UserQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class UserFragmentWrapperAdapter implements r4.a_2 {
    public final static UserFragmentWrapperAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;
    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        UserQuery.UserUser user = null;
        // A 0 result is the "user" key; a repeated key replaces the earlier user.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            user = (UserQuery.UserUser) r4.c_2.c(TypedNodeDetailAdapter.INSTANCE, true).e(reader, customScalarAdapters);
        }

        // A missing or null user throws NullPointerException here instead of producing UserData.
        Objects.requireNonNull(user);

        return new UserQuery.UserData(user);
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        UserQuery.UserData data = (UserQuery.UserData) value;
        writer.X0("user");
        r4.c_2.c(TypedNodeDetailAdapter.INSTANCE, true).d(writer, customScalarAdapters, data.user);
    }

    static {
        UserFragmentWrapperAdapter instance = new UserFragmentWrapperAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("user");
    }
}
