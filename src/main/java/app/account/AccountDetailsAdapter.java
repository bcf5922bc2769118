/*
 * Builds and emits AccountDetails under the keys account and profile. Each nested object is
 * delegated to AccountAdapter or ProfileAdapter, with the same r4.c_2.c(..., false) and r4.c_2.b
 * wrapping on both the read and the write path. e keeps reading until an index other than 0 or 1,
 * so the keys may come in either order, and a key that never shows up leaves its field null.
 */
package app.account;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsAdapter implements r4.a_2<AccountDetails> {
    public static final AccountDetailsAdapter INSTANCE = new AccountDetailsAdapter();
    /**
     * Position 0 routes to AccountAdapter and position 1 to ProfileAdapter in e.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"account", "profile"});

    @Override
    public final AccountDetails e(v4.e_2 jsonReader2, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        AccountDetails.Account account = null;
        AccountDetails.Profile profile = null;
        while (true) {
            int index = jsonReader2.M0(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    return new AccountDetails(account, profile);
                }
                // This read goes through ProfileAdapter.e, which fails when id or uri is null,
                // while the account's own fields may stay null.
                profile = (AccountDetails.Profile) r4.c_2.b(r4.c_2.c(ProfileAdapter.INSTANCE, false)).e(jsonReader2, customScalarAdapters);
            } else {
                account = (AccountDetails.Account) r4.c_2.b(r4.c_2.c(AccountAdapter.INSTANCE, false)).e(jsonReader2, customScalarAdapters);
            }
        }
    }

    /**
     * The parameter named account is the whole AccountDetails and not its account field. The keys
     * are written account first, then profile.
     */
    @Override
    public final void d(v4.f_2 JsonWriter2, r4.m_2 customScalarAdapters, AccountDetails account) throws IOException {
        Intrinsics.checkNotNullParameter(JsonWriter2, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(account, "value");
        JsonWriter2.X0("account");
        r4.c_2.b(r4.c_2.c(AccountAdapter.INSTANCE, false)).d(JsonWriter2, customScalarAdapters, account.account);
        JsonWriter2.X0("profile");
        r4.c_2.b(r4.c_2.c(ProfileAdapter.INSTANCE, false)).d(JsonWriter2, customScalarAdapters, account.profile);
    }
}
