/*
 * Maps AccountDetails.Profile onto the keys id and uri, and both are required. e collects the two
 * values in any order, stops at the first index outside 0 and 1, and then insists that both were
 * seen. d emits id and then uri through the single r4.c_2.a adapter it fetches once.
 * AccountDetailsAdapter reaches this adapter through its profile key.
 */
package app.account;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAdapter implements r4.a_2 {
    public static final ProfileAdapter INSTANCE = new ProfileAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "uri"});

    @Override
    public final Object e(v4.e_2 jsonReader2, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        while (true) {
            // Index 0 fills str (id) and index 1 fills str2 (uri); a repeated key keeps the last
            // value.
            int index = jsonReader2.M0(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) r4.c_2.a.e(jsonReader2, customScalarAdapters);
            } else if (index != 1) {
                // Both values go through Intrinsics.checkNotNull only after the loop, so the keys may come in
                // either order. Profile.hashCode dereferences both fields.
                Intrinsics.checkNotNull(str);
                // For example, input with an id but no uri passes the first check and fails here,
                // before any Profile is built.
                Intrinsics.checkNotNull(str2);
                return new AccountDetails.Profile(str, str2);
            } else {
                str2 = (String) r4.c_2.a.e(jsonReader2, customScalarAdapters);
            }
        }
    }

    @Override
    public final void d(v4.f_2 JsonWriter2, r4.m_2 customScalarAdapters, Object obj) throws IOException {
        AccountDetails.Profile profile = (AccountDetails.Profile) obj;
        Intrinsics.checkNotNullParameter(JsonWriter2, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(profile, "value");
        JsonWriter2.X0("id");
        // The same adapter serves both fields, so id and uri get identical handling on the write
        // path.
        r4.a_2 adapter = r4.c_2.a;
        adapter.d(JsonWriter2, customScalarAdapters, profile.id);
        JsonWriter2.X0("uri");
        adapter.d(JsonWriter2, customScalarAdapters, profile.uri);
    }
}
