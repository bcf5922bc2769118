/*
 * Reads and writes DiscussionMessageDetails.User2 the same way TypenameWrapperAdapter handles
 * SpeakerEntry: __typename plus the UserDetails fields in one JSON object.
 * DiscussionMessageDetailsAdapter uses it for the user key.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserAdapter implements r4.a_2 {

    public static final UserAdapter INSTANCE = new UserAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, Object value) throws IOException {
        DiscussionMessageDetails.User2 user2 = (DiscussionMessageDetails.User2) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(user2, "value");
        jsonWriter.X0("__typename");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, user2.typename);
        // No key is written for userDetails. Its fields go into the object that already holds
        // __typename, which is the layout e expects.
        UserDetailsAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters.a, user2.userDetails);
    }

    @Override
    public Object e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // This collects __typename until M0 returns another index. Then k() and
        // UserDetailsAdapter.fromJson take over the same reader.
        while (jsonReader.M0(RESPONSE_NAMES) == 0) {
            typename = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
        }
        jsonReader.k();
        UserDetails userDetails = UserDetailsAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters.a);
        // A missing __typename throws here, after the user details have already been read.
        Intrinsics.checkNotNull(typename);
        return new DiscussionMessageDetails.User2(typename, userDetails);
    }
}
