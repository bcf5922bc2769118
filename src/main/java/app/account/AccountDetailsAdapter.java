package app.account;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for the whole AccountDetails. It hands the nested objects to AccountAdapter and
 * ProfileAdapter.
 */
public final class AccountDetailsAdapter implements r4.a_2<AccountDetails> {
    public static final AccountDetailsAdapter INSTANCE = new AccountDetailsAdapter();
    public static final List<String> RESPONSE_NAMES = f.c_2.E(new String[]{"account", "profile"});

    @Override
    public final AccountDetails e(v4.e_2 jsonReader2, r4.m_2 customScalarAdapters) throws IOException {
        l5.a_2.j(jsonReader2, "reader");
        l5.a_2.j(customScalarAdapters, "customScalarAdapters");
        AccountDetails.Account account = null;
        AccountDetails.Profile profile = null;
        while (true) {
            // Index 0 reads account and 1 reads profile. Any other index returns, so a missing key
            // leaves that field null, which AccountDetails accepts.
            int index = jsonReader2.M0(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    return new AccountDetails(account, profile);
                }
                profile = (AccountDetails.Profile) r4.c_2.b(r4.c_2.c(ProfileAdapter.INSTANCE, false)).e(jsonReader2, customScalarAdapters);
            } else {
                account = (AccountDetails.Account) r4.c_2.b(r4.c_2.c(AccountAdapter.INSTANCE, false)).e(jsonReader2, customScalarAdapters);
            }
        }
    }

    @Override
    public final void d(v4.f_2 JsonWriter2, r4.m_2 customScalarAdapters, AccountDetails account) throws IOException {
        l5.a_2.j(JsonWriter2, "writer");
        l5.a_2.j(customScalarAdapters, "customScalarAdapters");
        l5.a_2.j(account, "value");
        // Each nested value goes through the same r4.c_2.b(r4.c_2.c(..., false)) chain used in e,
        // in the order of RESPONSE_NAMES.
        JsonWriter2.X0("account");
        r4.c_2.b(r4.c_2.c(AccountAdapter.INSTANCE, false)).d(JsonWriter2, customScalarAdapters, account.account);
        JsonWriter2.X0("profile");
        r4.c_2.b(r4.c_2.c(ProfileAdapter.INSTANCE, false)).d(JsonWriter2, customScalarAdapters, account.profile);
    }
}
