/*
 * Converts one user search result: a required __typename, an optional bio, and an
 * IsFollowingUserDetails value that IsFollowingUserDetailsAdapter reads from the same JSON object.
 * fromJson gathers the two named fields, rewinds, and hands the whole object to the nested
 * adapter. It therefore depends on the buffered ObjectAdapter that SearchQueryAdapter puts around
 * each result. toJson writes the same fields and then lets the nested adapter add its own fields
 * to the open object.
 */
package app.graphql.adapter;

import app.activity.IsFollowingUserDetails;
import app.activity.IsFollowingUserDetailsAdapter;
import app.graphql.SearchUsersQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class SearchResultAdapter implements Adapter {
    public static final SearchResultAdapter INSTANCE = new SearchResultAdapter();
    /**
     * Index 0 is __typename and 1 is bio; the branches in fromJson follow this order.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "bio"});

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        SearchUsersQuery.UserResult userResult = (SearchUsersQuery.UserResult) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(userResult, "value");
        jsonWriter.name("__typename");
        // __typename uses the non-null string adapter and bio the nullable one, matching the
        // required and optional fields of the model.
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, userResult.__typename);
        jsonWriter.name("bio");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, userResult.bio);
        IsFollowingUserDetailsAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, userResult.isFollowingUserDetails);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        // Example: for an object with bio before __typename, the loop sets str2 first, then str,
        // and leaves on the next result outside 0..1.
        while (true) {
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else if (selectName != 1) {
                // The rewind returns to the start of the buffered object, so
                // IsFollowingUserDetailsAdapter sees every field, including the two just read.
                jsonReader2.rewind();
                IsFollowingUserDetails fromJson = IsFollowingUserDetailsAdapter.INSTANCE.fromJson(jsonReader2, customScalarAdapters);
                // Only __typename is enforced; a missing bio stays null.
                Intrinsics.checkNotNull(str);
                return new SearchUsersQuery.UserResult(str, str2, fromJson);
            } else {
                str2 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }
}
