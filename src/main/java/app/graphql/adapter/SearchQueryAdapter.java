/*
 * Maps the users object of SearchUsersQuery: an optional query string and a required list of
 * results. Each result passes through SearchResultAdapter inside a buffered ObjectAdapter, since
 * SearchResultAdapter.fromJson rewinds the reader to read the same result a second time for
 * IsFollowingUserDetails. UsersAdapter2 reaches this adapter through a nullable, unbuffered
 * wrapper, so the users object as a whole may be null while its results list may not.
 */
package app.graphql.adapter;

import app.graphql.SearchUsersQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class SearchQueryAdapter implements Adapter {
    public static final SearchQueryAdapter INSTANCE = new SearchQueryAdapter();
    /**
     * Index 0 is query and index 1 is results; fromJson relies on this order.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"query", "results"});

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        SearchUsersQuery.Users users = (SearchUsersQuery.Users) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(users, "value");
        jsonWriter.name("query");
        // query may be null and is then written as JSON null.
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, users.query);
        jsonWriter.name("results");
        new ListAdapter<>(new ObjectAdapter<>(SearchResultAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, users.results);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        String str = null;
        // Keys may come in any order; a repeated key overwrites the earlier value.
        while (true) {
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.NullableStringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else if (selectName != 1) {
                Intrinsics.checkNotNull(list);
                return new SearchUsersQuery.Users(str, list);
            } else {
                list = (List) new ListAdapter<>(new ObjectAdapter<>(SearchResultAdapter.INSTANCE, true)).fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }
}
