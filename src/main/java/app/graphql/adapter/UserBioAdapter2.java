/*
 * Converts OnboardingUserRecommendationsQuery.UserFirstTimeRecommendation. __typename and bio are
 * handled by name, then the user details go to UserDetailsAdapter along with
 * customScalarAdapters.a. Writing emits the typename, then bio, then the details. Reading loops
 * over the two names, calls reader.k(), then lets UserDetailsAdapter read the details.
 */
package app.graphql.adapter;

import app.activity.UserDetails;
import app.activity.UserDetailsAdapter;
import java.io.IOException;
import java.util.List;
import app.graphql.OnboardingUserRecommendationsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection unchecked*/
public final class UserBioAdapter2 implements r4.a_2 {

    public static final UserBioAdapter2 INSTANCE = new UserBioAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "bio"});

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        OnboardingUserRecommendationsQuery.UserFirstTimeRecommendation recommendation = (OnboardingUserRecommendationsQuery.UserFirstTimeRecommendation) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(recommendation, "value");
        writer.X0("__typename");
        r4.a_2 stringAdapter = r4.c_2.a;
        stringAdapter.d(writer, customScalarAdapters, recommendation.typename);
        writer.X0("bio");
        // bio uses r4.c_2.f rather than the adapter used for __typename, and e reads it back with
        // r4.c_2.f as well.
        r4.c_2.f.d(writer, customScalarAdapters, recommendation.bio);
        UserDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters.a, recommendation.userDetails);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        String bio = null;
        while (true) {
            // Index 0 fills typename, 1 fills bio, and anything else ends the loop; a repeated
            // name keeps the last value.
            int index = reader.M0(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                bio = (String) r4.c_2.f.e(reader, customScalarAdapters);
            } else {
                typename = (String) r4.c_2.a.e(reader, customScalarAdapters);
            }
        }
        reader.k();
        UserDetails userDetails = UserDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters.a);
        // typename must have been read, or checkNotNull throws. bio is not checked and may stay
        // null.
        Intrinsics.checkNotNull(typename);
        return new OnboardingUserRecommendationsQuery.UserFirstTimeRecommendation(typename, bio, userDetails);
    }
}
