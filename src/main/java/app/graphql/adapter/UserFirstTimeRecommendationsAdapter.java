/*
 * Maps the data of OnboardingUserRecommendationsQuery, a required list under
 * userFirstTimeRecommendations. Each element is converted by UserBioAdapter2 inside a buffered
 * ObjectAdapter, and the array itself by ListAdapter. The buffering gives the element adapter an
 * in-memory copy of each object to read.
 */
package app.graphql.adapter;

import app.graphql.OnboardingUserRecommendationsQuery;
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

public final class UserFirstTimeRecommendationsAdapter implements Adapter {
    public static final UserFirstTimeRecommendationsAdapter INSTANCE = new UserFirstTimeRecommendationsAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("userFirstTimeRecommendations");

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        OnboardingUserRecommendationsQuery.Data data = (OnboardingUserRecommendationsQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.name("userFirstTimeRecommendations");
        // There is no NullableAdapter around the elements, so each list entry is written as a JSON
        // object.
        new ListAdapter<>(new ObjectAdapter<>(UserBioAdapter2.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, data.userFirstTimeRecommendations);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // Only the one key is matched; if it repeats, the later list replaces the earlier one.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            list = (List) new ListAdapter<>(new ObjectAdapter<>(UserBioAdapter2.INSTANCE, true)).fromJson(jsonReader2, customScalarAdapters);
        }
        // A missing key fails here, while an empty array gives an empty list and passes.
        Intrinsics.checkNotNull(list);
        return new OnboardingUserRecommendationsQuery.Data(list);
    }
}
