/*
 * Reads and writes RoomDetails.SpeakerEntry as one JSON object that holds __typename beside the
 * UserDetails fields. UserDetailsAdapter handles those fields on the same reader or writer.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypenameWrapperAdapter implements r4.a_2 {

    public static final TypenameWrapperAdapter INSTANCE = new TypenameWrapperAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, Object value) throws IOException {
        RoomDetails.SpeakerEntry speakerEntry = (RoomDetails.SpeakerEntry) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(speakerEntry, "value");
        jsonWriter.X0("__typename");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, speakerEntry.typeName);
        UserDetailsAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters.a, speakerEntry.userDetails);
    }

    @Override
    public Object e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // The loop stops at the first index other than 0, so it only collects __typename keys that
        // come before the user fields. A repeated __typename keeps the last value.
        while (jsonReader.M0(RESPONSE_NAMES) == 0) {
            typename = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
        }
        // After k(), the same reader is handed to UserDetailsAdapter.fromJson for the remaining
        // keys.
        jsonReader.k();
        UserDetails userDetails = UserDetailsAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters.a);
        // The type name is checked only after the user details are read, so a missing __typename
        // fails after fromJson returns.
        Intrinsics.checkNotNull(typename);
        return new RoomDetails.SpeakerEntry(typename, userDetails);
    }
}
