/*
 * Converts the data of OrbitRecommendationsQuery, whose one field "orbitRecommendations" is a list
 * of recommendation objects decoded by UsersAdapter. Each element is wrapped in a buffered
 * ObjectAdapter because UsersAdapter rewinds to read its FullGaltaZa fragment. This top-level
 * adapter reads straight through without rewinding.
 */
package app.graphql.adapter;

import app.graphql.OrbitRecommendationsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * A [Adapter] for [OrbitRecommendationsQuery.Data].
 */
public final class OrbitRecommendationsAdapter implements Adapter {
  public static final OrbitRecommendationsAdapter INSTANCE = new OrbitRecommendationsAdapter();

  public static final List<String> responseNames = CollectionsKt.listOf("orbitRecommendations");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    OrbitRecommendationsQuery.Data data = (OrbitRecommendationsQuery.Data) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(data, "value");
    writer.name("orbitRecommendations");
    // UsersAdapter writes __typename, users and the fragment fields itself; this adapter supplies
    // only the field name and the list.
    new ListAdapter<>(new ObjectAdapter<>(UsersAdapter.INSTANCE, true))
        .toJson(writer, customScalarAdapters, data.orbitRecommendations);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    List orbitRecommendations = null;
    // A missing key leaves the list null, and a repeated key keeps the last list read.
    while (reader.selectName(responseNames) == 0) {
      orbitRecommendations = (List) new ListAdapter<>(new ObjectAdapter<>(UsersAdapter.INSTANCE, true))
          .fromJson(reader, customScalarAdapters);
    }
    // An empty list passes this check; only a null one fails.
    Intrinsics.checkNotNull(orbitRecommendations);
    return new OrbitRecommendationsQuery.Data(orbitRecommendations);
  }
}
