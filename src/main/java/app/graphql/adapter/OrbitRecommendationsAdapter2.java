/*
 * Maps the top-level data of OnboardingOrbitRecommendationsQuery, a required list of
 * recommendations. Each element is converted by CategoryAdapter inside an ObjectAdapter, which
 * sits inside a ListAdapter that handles the JSON array. The element wrapper is unbuffered because
 * CategoryAdapter reads each field once and never rewinds.
 */
package app.graphql.adapter;

import app.graphql.OnboardingOrbitRecommendationsQuery;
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

public final class OrbitRecommendationsAdapter2 implements Adapter {
    public static final OrbitRecommendationsAdapter2 INSTANCE = new OrbitRecommendationsAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("orbitFirstTimeRecommendations");

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        OnboardingOrbitRecommendationsQuery.Data data = (OnboardingOrbitRecommendationsQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.name("orbitFirstTimeRecommendations");
        // There is no NullableAdapter between ListAdapter and ObjectAdapter, so list entries are
        // expected to be non-null objects.
        new ListAdapter<>(new ObjectAdapter<>(CategoryAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, data.orbitFirstTimeRecommendations);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // The list is taken only under the orbitFirstTimeRecommendations key; an empty array
        // yields an empty list, which passes the null check below.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            list = (List) new ListAdapter<>(new ObjectAdapter<>(CategoryAdapter.INSTANCE, false)).fromJson(jsonReader2, customScalarAdapters);
        }
        // A missing key leaves list null and fails here.
        Intrinsics.checkNotNull(list);
        return new OnboardingOrbitRecommendationsQuery.Data(list);
    }
}
