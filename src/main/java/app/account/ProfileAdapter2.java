/*
 * Converts TrackInfo.Profile to and from a JSON object with one required string field, "name",
 * using ApolloUtils.STRING_ADAPTER in both directions. ItemAdapter calls it for each artist
 * entry's nested profile, which makes it the innermost step of the artists path.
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

public final class ProfileAdapter2 implements Adapter {
   public static final ProfileAdapter2 INSTANCE = new ProfileAdapter2();
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("name");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      TrackInfo.Profile profile = (TrackInfo.Profile) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(profile, "value");
      writer.name("name");
      ApolloUtils.STRING_ADAPTER.toJson(writer, customScalarAdapters, profile.name);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String name = null;

      while (reader.selectName(RESPONSE_NAMES) == 0) {
         // A repeated "name" key overwrites the earlier string.
         name = (String) ApolloUtils.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
      }

      // A profile without a "name" key is rejected here. Profile.hashCode calls name.hashCode()
      // and would fail on a null name.
      Intrinsics.checkNotNull(name);
      return new TrackInfo.Profile(name);
   }
}
