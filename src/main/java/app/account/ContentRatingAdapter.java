/*
 * Maps TrackInfo.ContentRating to and from a JSON object holding one "label" string, translating
 * that string to and from the app.content.ContentRating enum by its raw value. toJson writes the
 * enum's raw value directly instead of going through a nested adapter. fromJson scans the enum
 * constants for one whose raw value equals the input string.
 */
package app.account;

import app.content.ContentRating;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ContentRatingAdapter implements Adapter {
   public static final ContentRatingAdapter INSTANCE = new ContentRatingAdapter();
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("label");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      TrackInfo.ContentRating contentRating = (TrackInfo.ContentRating) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(contentRating, "value");
      writer.name("label");
      ContentRating label = contentRating.label;
      Intrinsics.checkNotNullParameter(label, "value");
      // Only the raw value is written. An enum that was read back as UNKNOWN__ is therefore
      // written as UNKNOWN__'s own raw value, and the unmatched input string is not reproduced.
      writer.value(label.getRawValue());
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      ContentRating label = null;

      while (reader.selectName(RESPONSE_NAMES) == 0) {
         String rawValue = reader.nextString();
         // A null from nextString stops parsing here with an exception before any enum lookup.
         Intrinsics.checkNotNull(rawValue);
         Objects.requireNonNull(ContentRating.Companion);
         // Raw values with no matching constant fall back to UNKNOWN__
         label = null;
         // The match is exact through Intrinsics.areEqual, so a string that differs only in case
         // or surrounding whitespace matches no constant and takes the fallback below.
         for (ContentRating candidate : ContentRating.values()) {
            if (Intrinsics.areEqual(candidate.getRawValue(), rawValue)) {
               label = candidate;
               break;
            }
         }

         if (label == null) {
            label = ContentRating.UNKNOWN__;
         }
      }

      // This only fails when "label" never appeared, because every pass of the loop assigns a
      // non-null constant.
      Intrinsics.checkNotNull(label);
      return new TrackInfo.ContentRating(label);
   }
}
