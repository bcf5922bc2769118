/*
 * Converts one entry of UserRecommendationsQuery: a required __typename, an optional bio, and an
 * IsFollowingUserDetails value that IsFollowingUserDetailsAdapter reads from the same JSON object.
 * fromJson collects the two named fields in any order, rewinds, and passes the full object to that
 * adapter. This works only because UserRecommendationsAdapter wraps each entry in a buffered
 * ObjectAdapter. Its logic matches SearchResultAdapter apart from the model type it builds.
 */
package app.graphql.adapter;

import app.activity.IsFollowingUserDetails;
import app.activity.IsFollowingUserDetailsAdapter;
import app.graphql.UserRecommendationsQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class UserBioAdapter implements Adapter {
    public static final UserBioAdapter INSTANCE = new UserBioAdapter();
    /**
     * Index 0 maps to __typename and index 1 to bio in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "bio"});

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        UserRecommendationsQuery.UserRecommendation userRecommendation = (UserRecommendationsQuery.UserRecommendation) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(userRecommendation, "value");
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, userRecommendation.__typename);
        jsonWriter.name("bio");
        // bio may be null and is then written as JSON null rather than left out.
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, userRecommendation.bio);
        // The nested adapter writes into the still-open object, so all fields end up side by side
        // in one JSON object.
        IsFollowingUserDetailsAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, userRecommendation.isFollowingUserDetails);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        // Repeated keys overwrite earlier values; for example, two bio keys keep the second one.
        while (true) {
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else if (selectName != 1) {
                // Back at the start of the buffered object, IsFollowingUserDetailsAdapter reads
                // the fields itself, including __typename and bio.
                jsonReader2.rewind();
                IsFollowingUserDetails fromJson = IsFollowingUserDetailsAdapter.INSTANCE.fromJson(jsonReader2, customScalarAdapters);
                // bio is optional, so only __typename is checked.
                Intrinsics.checkNotNull(str);
                return new UserRecommendationsQuery.UserRecommendation(str, str2, fromJson);
            } else {
                str2 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }
}
