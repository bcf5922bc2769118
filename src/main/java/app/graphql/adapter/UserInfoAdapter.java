/*
 * Converts MeQuery.Me, which holds a required __typename, three optional flags, an optional phone
 * number, and a FullUserDetails value that FullUserDetailsAdapter reads from the same JSON object.
 * fromJson collects the five named fields in any order, rewinds, and lets FullUserDetailsAdapter
 * read the whole object again. Its caller must therefore supply a reader that supports rewinding,
 * such as one behind a buffered ObjectAdapter. toJson writes the named fields and then lets
 * FullUserDetailsAdapter add its fields to the same object.
 */
package app.graphql.adapter;

import app.activity.FullUserDetails;
import app.activity.FullUserDetailsAdapter;
import app.graphql.MeQuery;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class UserInfoAdapter implements Adapter {
    public static final UserInfoAdapter INSTANCE = new UserInfoAdapter();
    /**
     * fromJson maps indexes 0 to 4 to __typename, admin, phoneNumber, isBanned and
     * priorityCreator, so this order and the branches must change together.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "admin", "phoneNumber", "isBanned", "priorityCreator"});

    @Override // r4.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MeQuery.Me me = (MeQuery.Me) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(me, "value");
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, me.__typename);
        jsonWriter.name("admin");
        // One nullable boolean adapter is reused for admin, isBanned and priorityCreator; a null
        // flag is written as JSON null.
        NullableAdapter<Boolean> scalarAdapter = Adapters.NullableBooleanAdapter;
        scalarAdapter.toJson(jsonWriter, customScalarAdapters, me.admin);
        jsonWriter.name("phoneNumber");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, me.phoneNumber);
        jsonWriter.name("isBanned");
        scalarAdapter.toJson(jsonWriter, customScalarAdapters, me.isBanned);
        jsonWriter.name("priorityCreator");
        scalarAdapter.toJson(jsonWriter, customScalarAdapters, me.priorityCreator);
        // No name precedes this call, so FullUserDetailsAdapter writes into the object already
        // holding the five fields above.
        FullUserDetailsAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, me.fullUserDetails);
    }

    @Override // r4.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Boolean bool = null;
        String str2 = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        while (true) {
            // The branches are nested: index 2 falls through to the outer else and reads
            // phoneNumber, 3 and 4 are handled in the inner ladder, and any other result breaks
            // out of the loop.
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else if (selectName == 1) {
                bool = (Boolean) Adapters.NullableBooleanAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else if (selectName != 2) {
                // Inside this block the index is known not to be 0, 1 or 2; for example, an
                // isBanned key gives 3 and sets bool2.
                if (selectName == 3) {
                    bool2 = (Boolean) Adapters.NullableBooleanAdapter.fromJson(jsonReader2, customScalarAdapters);
                } else if (selectName != 4) {
                    break;
                } else {
                    bool3 = (Boolean) Adapters.NullableBooleanAdapter.fromJson(jsonReader2, customScalarAdapters);
                }
            } else {
                str2 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
        }
        // The rewind puts the reader back at the start of the object, so FullUserDetailsAdapter
        // can read fields the loop has already passed.
        jsonReader2.rewind();
        FullUserDetails fromJson = FullUserDetailsAdapter.INSTANCE.fromJson(jsonReader2, customScalarAdapters);
        // Only __typename is required; the flags and phone number stay null when their keys are
        // missing.
        Intrinsics.checkNotNull(str);
        return new MeQuery.Me(str, bool, str2, bool2, bool3, fromJson);
    }
}
