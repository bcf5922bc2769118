/*
 * Serializes TrackInfo.CoverArt as a JSON object with one required "sources" list whose elements
 * go through SourceAdapter, and parses it back. It sits between AlbumOfTrackAdapter, which calls
 * it for the optional cover art, and SourceAdapter, which handles each list entry. Both methods
 * touch only their arguments and the shared constant name list.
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

public final class CoverArtAdapter implements Adapter {
   public static final CoverArtAdapter INSTANCE = new CoverArtAdapter();
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("sources");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      TrackInfo.CoverArt coverArt = (TrackInfo.CoverArt) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(coverArt, "value");
      writer.name("sources");
      ApolloUtils.list(ApolloUtils.adapter(SourceAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, coverArt.sources);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      List sources = null;

      while (reader.selectName(RESPONSE_NAMES) == 0) {
         // A later duplicate "sources" key replaces the list read earlier.
         sources = (List) ApolloUtils.list(ApolloUtils.adapter(SourceAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }

      // The cover art itself is optional one level up, but once a coverArt object is present its
      // sources list is mandatory, and a missing key throws here.
      Intrinsics.checkNotNull(sources);
      return new TrackInfo.CoverArt(sources);
   }
}
