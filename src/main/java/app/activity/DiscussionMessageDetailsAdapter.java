/*
 * Moves DiscussionMessageDetails between JSON and objects. d writes the keys id, message and user
 * in that order and hands the user object to UserAdapter. e reads keys in any order until M0
 * returns an index outside RESPONSE_NAMES, then builds the result. The user value is written
 * inside a j()/g() pair, either straight into the given writer or into a separate v4.h_2 whose
 * result AnyAdapter then copies over.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DiscussionMessageDetailsAdapter implements r4.a_2<DiscussionMessageDetails> {

    public static final DiscussionMessageDetailsAdapter INSTANCE = new DiscussionMessageDetailsAdapter();

    /**
     * The positions here are the indices e branches on: 0 is id, 1 is message and 2 is user.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "message", "user"});

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, DiscussionMessageDetails value) throws IOException {
        DiscussionMessageDetails discussionMessageDetails = value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(discussionMessageDetails, "value");
        jsonWriter.X0("id");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, discussionMessageDetails.id);
        jsonWriter.X0("message");
        r4.c_2.f.d(jsonWriter, customScalarAdapters, discussionMessageDetails.message);
        jsonWriter.X0("user");
        r4.a_2 adapter = UserAdapter.INSTANCE;
        DiscussionMessageDetails.User2 user2 = discussionMessageDetails.user;
        // When the target is not a v4.h_2, the user is first written into a new v4.h_2. Its b()
        // result is checked non-null and then emitted through AnyAdapter.toJson.
        if (!(jsonWriter instanceof v4.h_2)) {
            v4.h_2 bufferedJsonWriter = new v4.h_2();
            bufferedJsonWriter.j();
            adapter.d(bufferedJsonWriter, customScalarAdapters, user2);
            bufferedJsonWriter.g();
            Object root = bufferedJsonWriter.b();
            Intrinsics.checkNotNull(root);
            com.apollographql.apollo3.api.Adapters.AnyAdapter.toJson(jsonWriter, customScalarAdapters.a, root);
            return;
        }
        jsonWriter.j();
        adapter.d(jsonWriter, customScalarAdapters, user2);
        jsonWriter.g();
    }

    @Override
    public DiscussionMessageDetails e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String message = null;
        DiscussionMessageDetails.User2 user2 = null;
        while (true) {
            // A repeated key overwrites the value read before it, so the last occurrence wins.
            int index = jsonReader.M0(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                if (index != 2) {
                    // id and user go through Intrinsics.checkNotNull here, but message does not. Message may stay
                    // null, which equals and hashCode accept.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(user2);
                    return new DiscussionMessageDetails(id, message, user2);
                }
                UserAdapter adapter = UserAdapter.INSTANCE;
                // The user value is read through an r4.x_2 built around UserAdapter, and the cast
                // result becomes the User2 that is checked at the end.
                user2 = (DiscussionMessageDetails.User2) new r4.x_2<>(adapter, true).e(jsonReader, customScalarAdapters);
            } else {
                message = r4.c_2.f.e(jsonReader, customScalarAdapters);
            }
        }
    }
}
