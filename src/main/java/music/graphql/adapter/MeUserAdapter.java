/*
 * Builds SpotifyAccountQuery.Me from a typename and an AccountDetails value, and writes both back.
 * Reading has two phases on one reader: the loop takes "__typename", then jsonReader.k() runs
 * before AccountDetailsAdapter reads its part. Writing follows the same order, typename first,
 * then the details.
 */
package music.graphql.adapter;

import app.account.AccountDetails;
import app.account.AccountDetailsAdapter;
import app.spotify.query.SpotifyAccountQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MeUserAdapter implements r4.a_2<SpotifyAccountQuery.Me> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    public static final MeUserAdapter INSTANCE = new MeUserAdapter();

    @Override
    public SpotifyAccountQuery.Me e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        String typename = null;
        while (true) {
            if (jsonReader.M0(RESPONSE_NAMES) == 0) {
                typename = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
                continue;
            }
            break;
        }
        // This call comes after the typename loop has stopped and before AccountDetailsAdapter.e;
        // moving it would change what that adapter reads from the shared reader.
        jsonReader.k();
        AccountDetails accountDetails = AccountDetailsAdapter.INSTANCE.e(jsonReader, customScalarAdapters);

        // The check runs only after the details have been read, so a missing "__typename" throws
        // NullPointerException after AccountDetailsAdapter has already run.
        Intrinsics.checkNotNull(typename);
        return new SpotifyAccountQuery.Me(typename, accountDetails);
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, SpotifyAccountQuery.Me me) throws IOException {
        jsonWriter.X0("__typename");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, me.typename);
        // The details are written right after "__typename" with no field name of their own,
        // mirroring how e reads them.
        AccountDetailsAdapter.INSTANCE.d(jsonWriter, customScalarAdapters, me.spotifyAccountDetails);
    }
}
