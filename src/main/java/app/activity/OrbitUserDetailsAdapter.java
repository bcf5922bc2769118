/*
 * Converts a RoomDetails.Speaker between JSON and objects. "__typename" is handled here, and
 * UserDetailsAdapter reads and writes the remaining keys of the same JSON object, so speaker and
 * user fields sit side by side rather than nested.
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

public final class OrbitUserDetailsAdapter implements Adapter {
   public static final OrbitUserDetailsAdapter INSTANCE = new OrbitUserDetailsAdapter();
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // The cast comes before the null check, so a null value passes the cast and then fails
      // checkNotNullParameter.
      RoomDetails.Speaker speaker = (RoomDetails.Speaker)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(speaker, "value");
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, speaker.typeName);
      UserDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters, speaker.userDetails);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String typename = null;

      while (true) {
         switch (reader.selectName(RESPONSE_NAMES)) {
            case 0:
               typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            default:
               // Rewinds to the object start so UserDetailsAdapter sees every key, including any
               // before "__typename". The reader must support rewind.
               reader.rewind();
               UserDetails userDetails = UserDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
               // A missing "__typename" throws here. A missing "id" has already thrown inside
               // UserDetailsAdapter.
               Intrinsics.checkNotNull(typename);
               return new RoomDetails.Speaker(typename, userDetails);
         }
      }
   }
}
