/*
 * Maps the top-level data of SearchUsersQuery, whose users field may be null. The field is
 * converted by SearchQueryAdapter inside an unbuffered ObjectAdapter, which sits inside a
 * NullableAdapter. Buffering is not needed at this level because the rewinding adapters sit one
 * level deeper, around each search result.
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
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class UsersAdapter2 implements Adapter {
    public static final UsersAdapter2 INSTANCE = new UsersAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("users");

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        SearchUsersQuery.Data data = (SearchUsersQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.name("users");
        // A null users value is written as JSON null instead of an object.
        new NullableAdapter<>(new ObjectAdapter<>(SearchQueryAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, data.users);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        SearchUsersQuery.Users users = null;
        // The loop keeps the last users value it reads; an explicit JSON null comes back from
        // NullableAdapter as null.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            users = (SearchUsersQuery.Users) new NullableAdapter<>(new ObjectAdapter<>(SearchQueryAdapter.INSTANCE, false)).fromJson(jsonReader2, customScalarAdapters);
        }
        // There is no required-field check, so a response without users yields data with a null
        // users field, the same as an explicit null.
        return new SearchUsersQuery.Data(users);
    }
}
