package app.account;

import f.CollectionsKt;
import java.io.IOException;
import java.util.List;
import l5.Intrinsics;
import r4.Adapter;
import r4.ApolloUtils;
import r4.CustomScalarAdapters;
import v4.JsonReader2;
import v4.JsonWriter;

/**
 * Adapter for TrackInfo.Profile, which has a single required name string.
 */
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
   public final Object fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String name = null;

      // A repeated "name" keeps the last value. Any other selectName result ends reading.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
         name = (String) ApolloUtils.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
      }

      // Missing name fails here, so Profile.hashCode never meets a null.
      Intrinsics.checkNotNull(name);
      return new TrackInfo.Profile(name);
   }
}
