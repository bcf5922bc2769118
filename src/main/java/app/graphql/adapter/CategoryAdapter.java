/*
 * Converts one onboarding recommendation between JSON and
 * OnboardingOrbitRecommendationsQuery.OrbitFirstTimeRecommendation, which has three required
 * strings and one required int. toJson writes the four fields in a fixed order into an object its
 * caller has already opened. fromJson reads them in whatever order the reader presents them, keyed
 * by their position in RESPONSE_NAMES. OrbitRecommendationsAdapter2 applies it to each list
 * element through an unbuffered ObjectAdapter, which is enough because fromJson never rewinds the
 * reader.
 */
package app.graphql.adapter;

import app.graphql.OnboardingOrbitRecommendationsQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class CategoryAdapter implements Adapter {
    public static final CategoryAdapter INSTANCE = new CategoryAdapter();
    /**
     * Order matters: fromJson maps index 0 to id, 1 to name, 2 to description and 3 to subCount,
     * so reordering this list without changing the branches would misroute values.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "description", "subCount"});

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        OnboardingOrbitRecommendationsQuery.OrbitFirstTimeRecommendation orbitFirstTimeRecommendation = (OnboardingOrbitRecommendationsQuery.OrbitFirstTimeRecommendation) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(orbitFirstTimeRecommendation, "value");
        jsonWriter.name("id");
        // One StringAdapter reference serves all three string fields; each is non-null in the
        // model, so the nullable variant is not used.
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, orbitFirstTimeRecommendation.id);
        jsonWriter.name("name");
        adapter.toJson(jsonWriter, customScalarAdapters, orbitFirstTimeRecommendation.name);
        jsonWriter.name("description");
        adapter.toJson(jsonWriter, customScalarAdapters, orbitFirstTimeRecommendation.description);
        jsonWriter.name("subCount");
        // subCount is a primitive int, boxed only because the shared adapter takes objects.
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(orbitFirstTimeRecommendation.subCount));
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        String str3 = null;
        Integer num = null;
        // Fields are collected until selectName returns an index outside 0..3; a repeated key
        // overwrites its earlier value, so the last occurrence wins.
        while (true) {
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else if (selectName == 1) {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else if (selectName == 2) {
                str3 = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else if (selectName != 3) {
                // Each field is required: if, say, subCount never appeared, num is still null here
                // and the check throws before construction.
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(str2);
                Intrinsics.checkNotNull(str3);
                Intrinsics.checkNotNull(num);
                return new OnboardingOrbitRecommendationsQuery.OrbitFirstTimeRecommendation(str, str2, str3, num.intValue());
            } else {
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }
}
