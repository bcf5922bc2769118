/*
 * Converts one orbits element between JSON and FullUserDetails.Orbit. It keeps "__typename" here
 * and passes the rest of the same object to GaltaZaAdapter. FullUserDetailsAdapter wraps it in a
 * buffered ObjectAdapter, which the rewind in fromJson relies on.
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

/**
 * Reads one orbits element: its "__typename" plus the keys GaltaZaAdapter reads from the same
 * object.
 */
public final class OrbitAdapter2 implements Adapter {
   public static final OrbitAdapter2 INSTANCE = new OrbitAdapter2();
   /**
    * Holds only "__typename", so case 0 is the single key this loop reads itself.
    */
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // The cast comes before the null check. A null value passes the cast and then fails
      // checkNotNullParameter, while a value of another type fails with ClassCastException.
      FullUserDetails.Orbit orbit = (FullUserDetails.Orbit)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(orbit, "value");
      // Opens no object. GaltaZaAdapter appends its keys to the caller's open object.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, orbit.typename);
      GaltaZaAdapter.INSTANCE.toJson(writer, customScalarAdapters, orbit.galtaZa);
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
               // Back to the object start so GaltaZaAdapter sees keys on either side of
               // "__typename".
               reader.rewind();
               GaltaZa galtaZa = GaltaZaAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
               // Throws if the element had no "__typename", even though GaltaZaAdapter has already
               // read the object.
               Intrinsics.checkNotNull(typename);
               return new FullUserDetails.Orbit(typename, galtaZa);
         }
      }
   }
}
