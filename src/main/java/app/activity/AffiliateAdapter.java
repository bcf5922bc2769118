/*
 * Converts between the JSON object of an affiliate and an AffiliateDetails value, through one
 * shared instance. fromJson walks the object's fields by their position in AFFILIATE_FIELDS and
 * keeps the last value seen for each. It then checks the required fields before building the
 * value. toJson writes the same four names in the same order, so its output read back through
 * fromJson gives an equal value. In both directions the caller opens and closes the surrounding
 * object.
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

public final class AffiliateAdapter implements Adapter<AffiliateDetails> {
    public static final AffiliateAdapter INSTANCE = new AffiliateAdapter();
    /**
     * Order matters: selectName returns a field's index in this list, and fromJson's branches rely
     * on id=0, name=1, logoUrl=2, url=3.
     */
    public static final List<String> AFFILIATE_FIELDS = CollectionsKt.listOf(new String[] {"id", "name", "logoUrl", "url"});

    @Override
    public AffiliateDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String name = null;
        String logoUrl = null;
        String url = null;
        String id = null;
        // Loops until selectName returns an index outside 0–3, which ends the object; a field that
        // appears twice overwrites the earlier value.
        while(true) {
            int index = reader.selectName(AffiliateAdapter.AFFILIATE_FIELDS);
            if(index == 0) {
                // id is the only nullable field, so an absent or null id stays null and passes the
                // checks below.
                id = (String) ApolloUtils.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
            else if(index == 1) {
                name = (String) ApolloUtils.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            else if(index == 2) {
                logoUrl = (String) ApolloUtils.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            else if(index == 3) {
                url = (String) ApolloUtils.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            else {
                break;
            }
        }
        // name, logoUrl and url are required: an object such as {"id":"a","name":"b","url":"c"}
        // passes the name check and then throws at the logoUrl check, instead of yielding a
        // partial value.
        Intrinsics.checkNotNull(name);
        Intrinsics.checkNotNull(logoUrl);
        Intrinsics.checkNotNull(url);
        return new AffiliateDetails(id, name, logoUrl, url);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AffiliateDetails value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Fields are written in the order of AFFILIATE_FIELDS, and a null id goes through the
        // nullable adapter.
        writer.name("id");
        ApolloUtils.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        Adapter scalarAdapters = ApolloUtils.StringAdapter;
        scalarAdapters.toJson(writer, customScalarAdapters, value.name);
        writer.name("logoUrl");
        scalarAdapters.toJson(writer, customScalarAdapters, value.logoUrl);
        writer.name("url");
        scalarAdapters.toJson(writer, customScalarAdapters, value.url);
    }
}
