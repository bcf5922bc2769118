/*
 * Converts one listener of AllListenersInRoomQuery, reading its __typename and the
 * IsFollowingUserDetails fragment from the same JSON object and writing them back to it. fromJson
 * takes __typename first, rewinds, and hands the whole object to IsFollowingUserDetailsAdapter, so
 * the caller must supply a rewindable reader; ListenersAdapter does this through a buffered
 * ObjectAdapter around each list item.
 */
package app.graphql.adapter;

import app.activity.IsFollowingUserDetails;
import app.activity.IsFollowingUserDetailsAdapter;
import app.graphql.AllListenersInRoomQuery;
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
 * A [Adapter] for [AllListenersInRoomQuery.Listener].
 */
public final class ListenerItemAdapter implements Adapter {
  public static final ListenerItemAdapter INSTANCE = new ListenerItemAdapter();

  public static final List<String> responseNames = CollectionsKt.listOf("__typename");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    AllListenersInRoomQuery.Listener listener = (AllListenersInRoomQuery.Listener) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(listener, "value");
    writer.name("__typename");
    // The model field here is named __typename, while the sibling item adapters read a field named
    // typename.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, listener.__typename);
    IsFollowingUserDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters, listener.isFollowingUserDetails);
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
    // Rewinding lets the fragment adapter see every field, __typename included, from the start of
    // the listener object.
    reader.rewind();
    IsFollowingUserDetails isFollowingUserDetails = IsFollowingUserDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    // The fragment result is not checked here; only the typename must be non-null.
    Intrinsics.checkNotNull(typename);
    return new AllListenersInRoomQuery.Listener(typename, isFollowingUserDetails);
  }
}
