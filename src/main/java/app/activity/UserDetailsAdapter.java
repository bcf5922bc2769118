/*
 * Converts UserDetails to and from the keys id, photoUrl, fullName, username and verified.
 * fromJson accepts the keys in any order, requires only id, and leaves any missing optional field
 * null. toJson writes all five in list order, writing nulls explicitly. It writes keys only, so
 * OrbitUserDetailsAdapter can place them inside the object it already has open.
 */
package app.activity;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class UserDetailsAdapter implements Adapter<UserDetails> {
   public static final UserDetailsAdapter INSTANCE = new UserDetailsAdapter();
   /**
    * Each name's index is its case number in fromJson.
    */
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "photoUrl", "fullName", "username", "verified"});

   @Override
   public final UserDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // Every field starts null, so absent keys stay null. Only id is checked at the end.
      String id = null;
      String photoUrl = null;
      String fullName = null;
      String username = null;
      Boolean verified = null;

      while (true) {
         switch (reader.selectName(RESPONSE_NAMES)) {
            case 0:
               // StringAdapter is the non-null variant, so id is read as a required string, unlike
               // the nullable fields below.
               id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               photoUrl = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               fullName = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 3:
               username = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 4:
               verified = (Boolean)Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
               break;
            // Reached for any result other than 0 to 4. There is no rewind, since nothing here
            // reads this object afterwards.
            default:
               // Throws if no "id" key was seen. An input with only id still succeeds and gives
               // four null fields.
               Intrinsics.checkNotNull(id);
               return new UserDetails(id, photoUrl, fullName, username, verified);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserDetails value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("id");
      // Uses the non-null writer for id, matching the non-null read in fromJson.
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("photoUrl");
      // One nullable adapter is reused for the three optional strings.
      NullableAdapter<String> nullableStringAdapter = Adapters.NullableStringAdapter;
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl);
      writer.name("fullName");
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName);
      writer.name("username");
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.username);
      writer.name("verified");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verified);
   }
}
