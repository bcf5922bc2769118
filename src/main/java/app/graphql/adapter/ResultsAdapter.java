/*
 * Converts the users object of OrbitMembershipInfoQuery, whose single field "results" is a list of
 * entries decoded by ContentItemAdapter. Each entry is wrapped in a buffered ObjectAdapter so
 * ContentItemAdapter can rewind to read the UserDetails fragment. The users object itself is read
 * once, from front to back.
 */
package app.graphql.adapter;

import app.graphql.OrbitMembershipInfoQuery;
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
 * A [Adapter] for [OrbitMembershipInfoQuery.Users].
 */
public final class ResultsAdapter implements Adapter {
  public static final ResultsAdapter INSTANCE = new ResultsAdapter();

  public static final List<String> responseNames = CollectionsKt.listOf("results");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    OrbitMembershipInfoQuery.Users users = (OrbitMembershipInfoQuery.Users) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(users, "value");
    writer.name("results");
    // ObjectAdapter opens and closes each entry's object, since ContentItemAdapter writes only
    // fields.
    new ListAdapter<>(new ObjectAdapter<>(ContentItemAdapter.INSTANCE, true))
        .toJson(writer, customScalarAdapters, users.results);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    List results = null;
    // The loop runs while selectName returns 0, so only "results" is assigned and its last
    // occurrence wins.
    while (reader.selectName(responseNames) == 0) {
      results = (List) new ListAdapter<>(new ObjectAdapter<>(ContentItemAdapter.INSTANCE, true))
          .fromJson(reader, customScalarAdapters);
    }
    // A users object that lacks "results" throws here; an empty list is accepted.
    Intrinsics.checkNotNull(results);
    return new OrbitMembershipInfoQuery.Users(results);
  }
}
