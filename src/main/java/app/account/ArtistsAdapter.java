/*
 * Reads and writes TrackInfo.Artists as a JSON object whose "items" field is a list, and passes
 * each element to ItemAdapter through ApolloUtils.list. fromJson collects the field in a loop
 * driven by selectName and then requires that it was present. toJson emits the same single field,
 * so the two directions mirror each other.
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

public final class ArtistsAdapter implements Adapter {
   public static final ArtistsAdapter INSTANCE = new ArtistsAdapter();
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("items");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      TrackInfo.Artists artists = (TrackInfo.Artists) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(artists, "value");
      writer.name("items");
      ApolloUtils.list(ApolloUtils.adapter(ItemAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, artists.items);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      List items = null;

      // If "items" appears twice, the later list replaces the earlier one.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
         items = (List) ApolloUtils.list(ApolloUtils.adapter(ItemAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }

      // A response without "items" leaves the local variable null. This check then throws instead
      // of building an Artists whose list is null, which would later break Artists.hashCode.
      Intrinsics.checkNotNull(items);
      return new TrackInfo.Artists(items);
   }
}
