/*
 * Maps the data of UserRecommendationsQuery, a required list of recommended users. Each element is
 * read by UserBioAdapter through a buffered ObjectAdapter, because UserBioAdapter.fromJson rewinds
 * the reader so that IsFollowingUserDetailsAdapter can read the same element again. ListAdapter
 * handles the surrounding array.
 */
package app.graphql.adapter;

import app.graphql.UserRecommendationsQuery;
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

public final class UserRecommendationsAdapter implements Adapter {
    public static final UserRecommendationsAdapter INSTANCE = new UserRecommendationsAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("userRecommendations");

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        UserRecommendationsQuery.Data data = (UserRecommendationsQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.name("userRecommendations");
        // The same wrapper chain is used for writing, so each recommendation becomes one JSON
        // object in the array.
        new ListAdapter<>(new ObjectAdapter<>(UserBioAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, data.userRecommendations);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // Only userRecommendations is matched; a repeated key replaces the earlier list.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            list = (List) new ListAdapter<>(new ObjectAdapter<>(UserBioAdapter.INSTANCE, true)).fromJson(jsonReader2, customScalarAdapters);
        }
        // An empty array is accepted, but an absent key leaves list null and fails here.
        Intrinsics.checkNotNull(list);
        return new UserRecommendationsQuery.Data(list);
    }
}
