/*
 * Reads and writes SpotifyAccountConnectionDetails as the single key "spotifyId". On input it
 * accepts either null or a missing key.
 */
package app.activity;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class SpotifyAccountConnectionDetailsAdapter implements Adapter<SpotifyAccountConnectionDetails> {
   public static final SpotifyAccountConnectionDetailsAdapter INSTANCE = new SpotifyAccountConnectionDetailsAdapter();
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("spotifyId");

   @Override
   public final SpotifyAccountConnectionDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // Stays null when the key is absent. No field is checked, so missing data is not an error
      // here.
      String spotifyId = null;

      while (true) {
         switch (reader.selectName(RESPONSE_NAMES)) {
            case 0:
               spotifyId = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            // Any result other than 0 ends the loop and returns at once, without rewinding.
            default:
               return new SpotifyAccountConnectionDetails(spotifyId);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SpotifyAccountConnectionDetails value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      // Always writes the key. A null spotifyId becomes JSON null, which fromJson reads back as
      // null.
      writer.name("spotifyId");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.spotifyId);
   }
}
