/*
 * Converts TrackInfo.Source to and from a JSON object carrying one required string, "url".
 * CoverArtAdapter applies it to every element of the "sources" list, making it the last step of
 * the cover-art chain that starts at AlbumOfTrackAdapter.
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

public final class SourceAdapter implements Adapter {
   public static final SourceAdapter INSTANCE = new SourceAdapter();
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("url");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      TrackInfo.Source source = (TrackInfo.Source) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(source, "value");
      writer.name("url");
      ApolloUtils.STRING_ADAPTER.toJson(writer, customScalarAdapters, source.url);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String url = null;

      while (reader.selectName(RESPONSE_NAMES) == 0) {
         // A later duplicate of "url" replaces the earlier one.
         url = (String) ApolloUtils.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
      }

      // An entry without "url" throws here, and the exception leaves this fromJson for its caller
      // instead of producing a Source with a null url.
      Intrinsics.checkNotNull(url);
      return new TrackInfo.Source(url);
   }
}
