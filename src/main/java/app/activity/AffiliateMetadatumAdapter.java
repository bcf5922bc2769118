/*
 * Converts one affiliateMetadata element between JSON and FullUserDetails.AffiliateMetadatum. The
 * "__typename" key is handled here. Every other key of the same JSON object is left to
 * AffiliateAdapter, so the two adapters share one object instead of nesting one inside the other.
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

public final class AffiliateMetadatumAdapter implements Adapter {
   public static final AffiliateMetadatumAdapter INSTANCE = new AffiliateMetadatumAdapter();
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

   /**
    * The value is cast before the null check. A null value passes the cast and then fails
    * checkNotNullParameter. A value of another type fails first with ClassCastException.
    */
   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      FullUserDetails.AffiliateMetadatum metadatum = (FullUserDetails.AffiliateMetadatum)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(metadatum, "value");
      // Writes keys only and opens no object, so AffiliateAdapter's keys land after "__typename"
      // in whatever object the caller has open.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, metadatum.typename);
      AffiliateAdapter.INSTANCE.toJson(writer, customScalarAdapters, metadatum.affiliateDetails);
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
               // Any result other than 0 ends the scan. Rewinding to the object start lets
               // AffiliateAdapter see the whole object, including keys before or after
               // "__typename".
               reader.rewind();
               AffiliateDetails affiliateDetails = AffiliateAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
               // Throws if no "__typename" key was read, even though AffiliateAdapter has already
               // consumed the object by this point.
               Intrinsics.checkNotNull(typename);
               return new FullUserDetails.AffiliateMetadatum(typename, affiliateDetails);
         }
      }
   }
}
