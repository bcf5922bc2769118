/*
 * Converts the data of ActivitiesQuery to and from JSON, where the single field "activities" is a
 * list whose items are each buffered and handed to ActivityItemAdapter. toJson writes the field
 * name and then the list, and fromJson scans the object for that name and builds ActivitiesData
 * from the list it read.
 */
package app.graphql.adapter;

import app.graphql.ActivitiesQuery;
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
 * A [Adapter] for [ActivitiesQuery.ActivitiesData].
 */
public final class ActivitiesAdapter implements Adapter {
  public static final ActivitiesAdapter INSTANCE = new ActivitiesAdapter();

  public static final List<String> responseNames = CollectionsKt.listOf("activities");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    ActivitiesQuery.ActivitiesData data = (ActivitiesQuery.ActivitiesData) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(data, "value");
    writer.name("activities");
    // The true flag buffers each item so ActivityItemAdapter can rewind and read the same object
    // twice.
    new ListAdapter<>(new ObjectAdapter<>(ActivityItemAdapter.INSTANCE, true))
        .toJson(writer, customScalarAdapters, data.activities);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    List activities = null;
    // With one name in the list, selectName yields 0 for "activities" and some other value once no
    // listed name is left; a repeated key overwrites the earlier list.
    while (reader.selectName(responseNames) == 0) {
      activities = (List) new ListAdapter<>(new ObjectAdapter<>(ActivityItemAdapter.INSTANCE, true))
          .fromJson(reader, customScalarAdapters);
    }
    // A response without "activities" leaves the list null and fails here instead of building data
    // with a null list.
    Intrinsics.checkNotNull(activities);
    return new ActivitiesQuery.ActivitiesData(activities);
  }
}
