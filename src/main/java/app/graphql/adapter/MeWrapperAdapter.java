/*
 * Converts the top-level "me" field between a reader and a MeQuery.Data that holds one MeQuery.Me.
 * UserInfoAdapter reads and writes the nested object in both directions, and the static block sets
 * up the shared INSTANCE and RESPONSE_NAMES once.
 */
package app.graphql.adapter;

import app.graphql.MeQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class MeWrapperAdapter implements r4.a_2 {
    public final static MeWrapperAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;
    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        MeQuery.Me me = null;
        // Only a result of 0, the index of "me" in RESPONSE_NAMES, keeps the loop going, so a
        // repeated "me" key leaves its last value.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            me = (MeQuery.Me) r4.c_2.c(UserInfoAdapter.INSTANCE, true).e(reader, customScalarAdapters);
        }

        // If "me" is absent or null, this throws NullPointerException before any Data is built.
        Objects.requireNonNull(me);

        return new MeQuery.Data(me);
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        MeQuery.Data data = (MeQuery.Data) value;
        writer.X0("me");
        r4.c_2.c(UserInfoAdapter.INSTANCE, true).d(writer, customScalarAdapters, data.me);
    }

    static {
        MeWrapperAdapter instance = new MeWrapperAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("me");
    }
}
