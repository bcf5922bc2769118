/*
 * Converts one entry of the results list of OrbitMembershipInfoQuery: a __typename string plus the
 * UserDetails fragment, both stored in the same JSON object. It reads the name, rewinds, and then
 * reads the fragment, so the reader must be rewindable; ResultsAdapter arranges this by wrapping
 * each entry in a buffered ObjectAdapter.
 */
package app.graphql.adapter;

import app.activity.UserDetails;
import app.activity.UserDetailsAdapter;
import app.graphql.OrbitMembershipInfoQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * A [Adapter] for [OrbitMembershipInfoQuery.Result].
 */
public final class ContentItemAdapter implements Adapter {
  public static final ContentItemAdapter INSTANCE = new ContentItemAdapter();

  public static final List<String> responseNames = CollectionsKt.listOf("__typename");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    OrbitMembershipInfoQuery.Result result = (OrbitMembershipInfoQuery.Result) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(result, "value");
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.typename);
    // UserDetailsAdapter writes its fields after __typename inside the same object, not as a
    // nested value.
    UserDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters, result.userDetails);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String typename = null;
    // Only __typename is matched here, and the loop ends at the first result other than 0, which
    // leaves all user fields to the fragment adapter.
    while (reader.selectName(responseNames) == 0) {
      typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    reader.rewind();
    UserDetails userDetails = UserDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    // Fails when __typename was absent, even though userDetails has already been read.
    Intrinsics.checkNotNull(typename);
    return new OrbitMembershipInfoQuery.Result(typename, userDetails);
  }
}
