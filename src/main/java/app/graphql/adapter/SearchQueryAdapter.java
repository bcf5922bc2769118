package app.graphql.adapter;

import app.graphql.SearchUsersQuery;
import f.CollectionsKt;
import java.io.IOException;
import java.util.List;
import l5.Intrinsics;
import r4.Adapter;
import r4.Adapters;
import r4.CustomScalarAdapters;
import v4.JsonReader;
import v4.JsonWriter;

/**
 * Maps SearchUsersQuery.Users: a nullable query string and a required results list, with each
 * result handled by SearchResultAdapter.
 */
public final class SearchQueryAdapter implements Adapter {
    public static final SearchQueryAdapter INSTANCE = new SearchQueryAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"query", "results"});

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        SearchUsersQuery.Users users = (SearchUsersQuery.Users) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(users, "value");
        jsonWriter.name("query");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, users.query);
        jsonWriter.name("results");
        // The true flag matches SearchResultAdapter rewinding the reader inside each result.
        Adapters.list(Adapters.obj(SearchResultAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, users.results);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        String str = null;
        while (true) {
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.NullableStringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else if (selectName != 1) {
                // A missing results key fails here. A missing query is allowed and stays null, and
                // an empty results array passes.
                Intrinsics.checkNotNull(list);
                return new SearchUsersQuery.Users(str, list);
            } else {
                list = (List) Adapters.list(Adapters.obj(SearchResultAdapter.INSTANCE, true)).fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }
}
