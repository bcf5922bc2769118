/*
 * Builds UserQuery.UserUser from __typename plus the FullUserDetails that FullUserDetailsAdapter
 * reads from the same object, and writes both into one object. It is the nested adapter behind
 * UserFragmentWrapperAdapter's "user" field.
 */
package app.graphql.adapter;

import app.activity.FullUserDetails;
import app.activity.FullUserDetailsAdapter;
import app.graphql.UserQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class TypedNodeDetailAdapter implements r4.a_2 {
    public final static TypedNodeDetailAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;
    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        String typename = null;

        // Only index 0, "__typename", is read here; every other field is left for the fragment
        // pass.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            typename = (String) r4.c_2.a.e(reader, customScalarAdapters);
        }

        // rewind so the fragment adapter reads the same object
        reader.k();

        // FullUserDetailsAdapter receives customScalarAdapters.a and reads the object from its
        // start again.
        FullUserDetails fullUserDetails = FullUserDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters.a);

        // This check follows the fragment read, so a missing __typename throws only after the
        // object has been consumed.
        Objects.requireNonNull(typename);

        return new UserQuery.UserUser(typename, fullUserDetails);
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        UserQuery.UserUser user = (UserQuery.UserUser) value;
        writer.X0("__typename");
        r4.c_2.a.d(writer, customScalarAdapters, user.typename);
        FullUserDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters.a, user.fullUserDetails);
    }

    static {
        TypedNodeDetailAdapter instance = new TypedNodeDetailAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }
}
