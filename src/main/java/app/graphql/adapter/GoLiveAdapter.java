/*
 * Converts the data of TakeWarmupRoomLiveMutation, whose one field "goLive" is a single object
 * handled by UserItemAdapter. Both directions wrap that adapter in a buffered ObjectAdapter, which
 * supplies the object's braces and lets UserItemAdapter rewind to read its room fragment.
 */
package app.graphql.adapter;

import app.graphql.TakeWarmupRoomLiveMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * A [Adapter] for [TakeWarmupRoomLiveMutation.TakeWarmupRoomLiveData].
 */
public final class GoLiveAdapter implements Adapter {
  public static final GoLiveAdapter INSTANCE = new GoLiveAdapter();

  public static final List<String> responseNames = CollectionsKt.listOf("goLive");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    TakeWarmupRoomLiveMutation.TakeWarmupRoomLiveData data = (TakeWarmupRoomLiveMutation.TakeWarmupRoomLiveData) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(data, "value");
    writer.name("goLive");
    // Unlike the list adapters in this package, goLive is a single object, so no ListAdapter
    // surrounds it; the true flag buffers it for UserItemAdapter's rewind.
    new ObjectAdapter<>(UserItemAdapter.INSTANCE, true)
        .toJson(writer, customScalarAdapters, data.goLive);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    TakeWarmupRoomLiveMutation.GoLive goLive = null;
    // A repeated "goLive" key is read again and replaces the earlier value.
    while (reader.selectName(responseNames) == 0) {
      goLive = (TakeWarmupRoomLiveMutation.GoLive) new ObjectAdapter<>(UserItemAdapter.INSTANCE, true)
              .fromJson(reader, customScalarAdapters);
    }
    // A response without "goLive" throws here instead of producing data with a null field.
    Intrinsics.checkNotNull(goLive);
    return new TakeWarmupRoomLiveMutation.TakeWarmupRoomLiveData(goLive);
  }
}
