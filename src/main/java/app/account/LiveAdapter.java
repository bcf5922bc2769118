/*
 * Serializes TrackInfo.Live as a JSON object with one boolean field, "blocked", and parses it back
 * with the same ApolloUtils.NULLABLE_BOOLEAN_ADAPTER. fromJson has no presence check, so the
 * result can carry a null flag.
 */
package app.account;

import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class LiveAdapter implements Adapter {
   public static final LiveAdapter INSTANCE = new LiveAdapter();
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("blocked");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      TrackInfo.Live live = (TrackInfo.Live) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(live, "value");
      writer.name("blocked");
      ApolloUtils.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, live.blocked);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // A boxed Boolean with three states: true, false, or null when the key was never read.
      Boolean blocked = null;

      while (reader.selectName(RESPONSE_NAMES) == 0) {
         blocked = (Boolean) ApolloUtils.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
      }

      // No checkNotNull precedes construction, so a missing "blocked" yields Live(null) rather
      // than an exception, and TrackInfo.Live.hashCode maps that null to 0.
      return new TrackInfo.Live(blocked);
   }
}
