/*
 * Converts FullUserDetails.ProfileInfo to and from a JSON object holding the single key
 * "greenlitSpotifyURI", whose value may be null.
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

public final class ProfileInfoAdapter implements Adapter {
   public static final ProfileInfoAdapter INSTANCE = new ProfileInfoAdapter();
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("greenlitSpotifyURI");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      FullUserDetails.ProfileInfo profileInfo = (FullUserDetails.ProfileInfo)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(profileInfo, "value");
      writer.name("greenlitSpotifyURI");
      // Writes the key even when the value is null, which produces an explicit JSON null.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, profileInfo.greenlitSpotifyURI);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // Stays null if the key is absent, so an object without it yields a ProfileInfo with a null
      // URI instead of an error.
      String greenlitSpotifyURI = null;

      while (true) {
         switch (reader.selectName(RESPONSE_NAMES)) {
            case 0:
               greenlitSpotifyURI = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            // There is no rewind and no required field, so the loop just ends and builds the
            // result. This is why FullUserDetailsAdapter can read it unbuffered.
            default:
               return new FullUserDetails.ProfileInfo(greenlitSpotifyURI);
         }
      }
   }
}
