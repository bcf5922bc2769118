package app.account;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes AccountDetails.Profile under the keys id and uri.
 */
public final class ProfileAdapter implements r4.a_2 {
    public static final ProfileAdapter INSTANCE = new ProfileAdapter();
    public static final List<String> RESPONSE_NAMES = f.c_2.E(new String[]{"id", "uri"});

    @Override
    public final Object e(v4.e_2 jsonReader2, r4.m_2 customScalarAdapters) throws IOException {
        l5.a_2.j(jsonReader2, "reader");
        l5.a_2.j(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        while (true) {
            // Index 0 reads id and 1 reads uri, matching RESPONSE_NAMES. Any other index leaves
            // the loop.
            int index = jsonReader2.M0(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) r4.c_2.a.e(jsonReader2, customScalarAdapters);
            } else if (index != 1) {
                // Both values go through l5.a_2.g only after the loop, so the keys may come in
                // either order. Profile.hashCode dereferences both fields.
                l5.a_2.g(str);
                l5.a_2.g(str2);
                return new AccountDetails.Profile(str, str2);
            } else {
                str2 = (String) r4.c_2.a.e(jsonReader2, customScalarAdapters);
            }
        }
    }

    @Override
    public final void d(v4.f_2 JsonWriter2, r4.m_2 customScalarAdapters, Object obj) throws IOException {
        AccountDetails.Profile profile = (AccountDetails.Profile) obj;
        l5.a_2.j(JsonWriter2, "writer");
        l5.a_2.j(customScalarAdapters, "customScalarAdapters");
        l5.a_2.j(profile, "value");
        JsonWriter2.X0("id");
        r4.a_2 adapter = r4.c_2.a;
        adapter.d(JsonWriter2, customScalarAdapters, profile.id);
        JsonWriter2.X0("uri");
        adapter.d(JsonWriter2, customScalarAdapters, profile.uri);
    }
}
