/*
 * Maps an AccountDetails.Account onto the keys product and country and back, as a stateless
 * singleton reached through INSTANCE. e loops on M0 results against RESPONSE_NAMES, filling
 * productTier and str until an index other than 0 or 1 comes back, and then builds the Account. d
 * emits the same two keys in the same order through the same adapters.
 */
package app.account;

import app.content.ProductTier;
import app.ui.ChangePasswordUiState;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountAdapter implements r4.a_2 {
    public static final AccountAdapter INSTANCE = new AccountAdapter();
    /**
     * Order matters here, because e routes index 0 to product and index 1 to country.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"product", "country"});

    /**
     * A field whose index never comes up stays null, so a loop that ends at once yields
     * Account(null, null), and a repeated key overwrites the earlier value.
     */
    @Override
    public final Object e(v4.e_2 jsonReader2, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ProductTier productTier = null;
        String str = null;
        while (true) {
            int index = jsonReader2.M0(RESPONSE_NAMES);
            if (index == 0) {
                r4.a_2 productAdapter = r4.c_2.b(ChangePasswordUiState.productTierAdapter);
                productTier = (ProductTier) productAdapter.e(jsonReader2, customScalarAdapters);
            } else if (index != 1) {
                return new AccountDetails.Account(productTier, str);
            } else {
                str = r4.c_2.f.e(jsonReader2, customScalarAdapters);
            }
        }
    }

    /**
     * Only the Account itself must be non-null; a null product or country is handed on to its
     * adapter unchanged.
     */
    @Override
    public final void d(v4.f_2 JsonWriter2, r4.m_2 customScalarAdapters, Object obj) throws IOException {
        AccountDetails.Account account = (AccountDetails.Account) obj;
        Intrinsics.checkNotNullParameter(JsonWriter2, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(account, "value");
        JsonWriter2.X0("product");
        r4.c_2.b(ChangePasswordUiState.productTierAdapter).d(JsonWriter2, customScalarAdapters, account.product);
        JsonWriter2.X0("country");
        r4.c_2.f.d(JsonWriter2, customScalarAdapters, account.country);
    }
}
