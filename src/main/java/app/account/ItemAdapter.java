/*
 * Turns TrackInfo.Item into a JSON object whose only field, "profile", is a nested object handled
 * by ProfileAdapter2, and rebuilds the Item from such an object. ArtistsAdapter applies it as the
 * element adapter to each entry of the "items" list, so every artist entry runs through fromJson
 * once.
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

public final class ItemAdapter implements Adapter {
   public static final ItemAdapter INSTANCE = new ItemAdapter();
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("profile");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      TrackInfo.Item item = (TrackInfo.Item) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(item, "value");
      writer.name("profile");
      ApolloUtils.adapter(ProfileAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, item.profile);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      TrackInfo.Profile profile = null;

      while (reader.selectName(RESPONSE_NAMES) == 0) {
         // ProfileAdapter2 reads the nested profile object. A second "profile" key replaces the
         // first.
         profile = (TrackInfo.Profile) ApolloUtils.adapter(ProfileAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
      }

      // Unlike coverArt in AlbumOfTrackAdapter, the profile adapter is not wrapped with
      // ApolloUtils.nullable. An Item without "profile" is rejected here with an exception instead
      // of being built with null.
      Intrinsics.checkNotNull(profile);
      return new TrackInfo.Item(profile);
   }
}
