/*
 * Converts one item of the activities list by reading its __typename and then the ActivityDetails
 * fragment from the same JSON object. fromJson first scans for __typename, rewinds, and lets
 * ActivityDetailsAdapter read the object from its start, which relies on the buffered reader that
 * ActivitiesAdapter supplies. toJson writes __typename and then the fragment's fields into that
 * one object, and the enclosing ObjectAdapter adds the braces.
 */
package app.graphql.adapter;

import app.activity.ActivityDetails;
import app.activity.ActivityDetailsAdapter;
import app.graphql.ActivitiesQuery;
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
 * A [Adapter] for [ActivitiesQuery.ActivitiesActivity].
 */
public final class ActivityItemAdapter implements Adapter {
  public static final ActivityItemAdapter INSTANCE = new ActivityItemAdapter();

  public static final List<String> responseNames = CollectionsKt.listOf("__typename");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    // Casting null succeeds, so a null value still reaches the non-null check below.
    ActivitiesQuery.ActivitiesActivity activity = (ActivitiesQuery.ActivitiesActivity) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(activity, "value");
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, activity.typename);
    ActivityDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters, activity.activityDetails);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String typename = null;
    while (reader.selectName(responseNames) == 0) {
      typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // Without this step the fragment adapter would start past the fields already consumed and miss
    // them.
    reader.rewind();
    ActivityDetails activityDetails = ActivityDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    // The check runs after the fragment is read, so a missing __typename fails only once the whole
    // object has been parsed.
    Intrinsics.checkNotNull(typename);
    return new ActivitiesQuery.ActivitiesActivity(typename, activityDetails);
  }
}
