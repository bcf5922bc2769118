/*
 * Reads and writes the subject user of an activity as a __typename string plus the fields handled
 * by IsFollowingUserDetailsAdapter. fromJson picks __typename out of the object, rewinds to the
 * object's start, and lets IsFollowingUserDetailsAdapter parse the whole object again. toJson
 * writes __typename and then the nested adapter's fields into the same open object, giving one
 * flat JSON object.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantAdapter implements Adapter<ActivityDetails.SubjectUser> {
    public static final ParticipantAdapter INSTANCE = new ParticipantAdapter();
    public static final List<String> PARTICIPANT_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final ActivityDetails.SubjectUser fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typeName = null;
        // Any field other than __typename is skipped on this pass and read on the second pass,
        // after the rewind.
        while (reader.selectName(ParticipantAdapter.PARTICIPANT_FIELDS) == 0) {
            typeName = (String) ApolloUtils.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The loop above has already read to the end of the object, so without this rewind the
        // nested adapter would find no fields left.
        reader.rewind();
        IsFollowingUserDetails isFollowingUserDetails = IsFollowingUserDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // A missing __typename is detected only after the nested parse, and then throws.
        Intrinsics.checkNotNull(typeName);
        return new ActivityDetails.SubjectUser(typeName, isFollowingUserDetails);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActivityDetails.SubjectUser value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        ApolloUtils.StringAdapter.toJson(writer, customScalarAdapters, value.typeName);
        IsFollowingUserDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.isFollowingUserDetails);
    }
}
