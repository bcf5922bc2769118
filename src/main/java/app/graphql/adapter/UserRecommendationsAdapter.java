package app.graphql.adapter;

import app.graphql.UserRecommendationsQuery;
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
 * Reads and writes the data of UserRecommendationsQuery: a single required list under
 * "userRecommendations", with each element handled by UserBioAdapter.
 */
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
        // The true flag matches UserBioAdapter rewinding the reader inside each element.
        Adapters.list(Adapters.obj(UserBioAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, data.userRecommendations);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // If the key repeats, the last list read wins. The loop stops at the first selectName
        // result other than 0.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            list = (List) Adapters.list(Adapters.obj(UserBioAdapter.INSTANCE, true)).fromJson(jsonReader2, customScalarAdapters);
        }
        // A missing "userRecommendations" key fails here rather than giving an empty list.
        Intrinsics.checkNotNull(list);
        return new UserRecommendationsQuery.Data(list);
    }
}
