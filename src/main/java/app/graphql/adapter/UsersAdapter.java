/*
 * Converts one recommendation of OrbitRecommendationsQuery: a __typename string, an optional
 * "users" object decoded by ResultsAdapter2, and the FullGaltaZa fragment stored in the same JSON
 * object. fromJson scans for the two listed names, then rewinds and lets FullGaltaZaAdapter read
 * the whole object, so it depends on the buffered ObjectAdapter that OrbitRecommendationsAdapter
 * wraps around each element. toJson writes __typename, then users, then the fragment's fields, and
 * leaves the braces to that wrapper.
 */
package app.graphql.adapter;

import app.activity.FullGaltaZa;
import app.activity.FullGaltaZaAdapter;
import app.graphql.OrbitRecommendationsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * A [Adapter] for [OrbitRecommendationsQuery.OrbitRecommendation].
 */
public final class UsersAdapter implements Adapter {
  public static final UsersAdapter INSTANCE = new UsersAdapter();

  /**
   * The index that selectName returns is the position in this list: 0 for __typename and 1 for
   * users.
   */
  public static final List<String> responseNames = CollectionsKt.listOf(new String[]{
      "__typename",
      "users"
  });

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    OrbitRecommendationsQuery.OrbitRecommendation recommendation = (OrbitRecommendationsQuery.OrbitRecommendation) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(recommendation, "value");
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, recommendation.typename);
    writer.name("users");
    // NullableAdapter writes JSON null when users is null; otherwise the unbuffered ObjectAdapter
    // wraps ResultsAdapter2's output in braces.
    new NullableAdapter<>(
        new ObjectAdapter<>(ResultsAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, recommendation.users);
    FullGaltaZaAdapter.INSTANCE.toJson(writer, customScalarAdapters, recommendation.fullGaltaZa);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String typename = null;
    // users may stay null, so a missing key or a JSON null both give a recommendation without
    // users, unlike typename, which is checked.
    OrbitRecommendationsQuery.Users users = null;
    while (true) {
      int index = reader.selectName(responseNames);
      switch (index) {
        case 0:
          typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // NullableAdapter returns null for a JSON null and calls the object adapter only
          // otherwise.
          users = (OrbitRecommendationsQuery.Users) new NullableAdapter<>(
              new ObjectAdapter<>(ResultsAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          // Any index other than 0 or 1 ends the scan; rewind returns to the object's start so
          // FullGaltaZaAdapter sees every field, which needs the buffering
          // OrbitRecommendationsAdapter enables.
          reader.rewind();
          FullGaltaZa fullGaltaZa = FullGaltaZaAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          Intrinsics.checkNotNull(typename);
          return new OrbitRecommendationsQuery.OrbitRecommendation(typename, users, fullGaltaZa);
      }
    }
  }
}
