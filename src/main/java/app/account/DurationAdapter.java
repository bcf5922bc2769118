/*
 * Converts TrackInfo.Duration2 to and from a JSON object with one integer field,
 * "totalMilliseconds", using ApolloUtils.INT_ADAPTER in both directions. fromJson reads into a
 * boxed Integer so that absence can be detected, then unboxes it into the record's primitive
 * field. A repeated key is read again and overwrites the earlier number.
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

public final class DurationAdapter implements Adapter {
   public static final DurationAdapter INSTANCE = new DurationAdapter();
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("totalMilliseconds");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      TrackInfo.Duration2 duration = (TrackInfo.Duration2) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(duration, "value");
      writer.name("totalMilliseconds");
      // The primitive field is autoboxed to Integer to pass through the shared adapter.
      ApolloUtils.INT_ADAPTER.toJson(writer, customScalarAdapters, duration.totalMilliseconds);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // The value stays boxed so that null means the key was not seen; a primitive would default
      // to 0 and hide a missing value.
      Integer totalMilliseconds = null;

      while (reader.selectName(RESPONSE_NAMES) == 0) {
         totalMilliseconds = (Integer) ApolloUtils.INT_ADAPTER.fromJson(reader, customScalarAdapters);
      }

      // Throws when "totalMilliseconds" is absent. With a repeated key, the last value read is the
      // one checked and stored.
      Intrinsics.checkNotNull(totalMilliseconds);
      int intValue = totalMilliseconds;
      return new TrackInfo.Duration2(intValue);
   }
}
