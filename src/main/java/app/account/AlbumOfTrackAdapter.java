/*
 * Converts a TrackInfo.AlbumOfTrack to and from a JSON object with a single "coverArt" field,
 * handing the nested value to CoverArtAdapter through the ApolloUtils wrappers. toJson writes the
 * field name and then the wrapped value. fromJson keeps reading while selectName matches
 * "coverArt" and then builds the holder. INSTANCE and RESPONSE_NAMES hold no per-call state, so
 * one object serves every call.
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

public final class AlbumOfTrackAdapter implements Adapter {
   public static final AlbumOfTrackAdapter INSTANCE = new AlbumOfTrackAdapter();
   /**
    * selectName reports "coverArt" as index 0 of this list, and fromJson's loop condition depends
    * on that position.
    */
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("coverArt");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      TrackInfo.AlbumOfTrack albumOfTrack = (TrackInfo.AlbumOfTrack) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(albumOfTrack, "value");
      writer.name("coverArt");
      ApolloUtils.nullable(ApolloUtils.adapter(CoverArtAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, albumOfTrack.coverArt);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      TrackInfo.CoverArt coverArt = null;

      // A repeated "coverArt" key overwrites the earlier value, so the last one wins. If the key
      // never appears, coverArt stays null, and unlike the required fields in the sibling adapters
      // nothing rejects that.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
         coverArt = (TrackInfo.CoverArt) ApolloUtils.nullable(ApolloUtils.adapter(CoverArtAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }

      return new TrackInfo.AlbumOfTrack(coverArt);
   }
}
