/*
 * Reads and writes TrackInfo.Playability as a JSON object with a required boolean "playable" and a
 * required "reason" string that maps to the PlayabilityReason enum. fromJson loops on selectName,
 * sending index 0 to the boolean adapter and index 1 to an enum lookup by raw value. It returns
 * the finished object as soon as selectName yields any other index. The fields may arrive in
 * either order, and a duplicate key overwrites the earlier value.
 */
package app.account;

import app.content.PlayabilityReason;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class PlayabilityAdapter implements Adapter {
   public static final PlayabilityAdapter INSTANCE = new PlayabilityAdapter();
   /**
    * Order matters here: "playable" must stay at index 0 and "reason" at index 1 to match the
    * branches in fromJson.
    */
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"playable", "reason"});

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      TrackInfo.Playability playability = (TrackInfo.Playability) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(playability, "value");
      writer.name("playable");
      ApolloUtils.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, playability.playable);
      writer.name("reason");
      PlayabilityReason reason = playability.reason;
      Intrinsics.checkNotNullParameter(reason, "value");
      // As with the content rating, the reason goes out as its raw string. An UNKNOWN__ produced
      // on reading does not restore the original unmatched text.
      writer.value(reason.getRawValue());
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      PlayabilityReason reason = null;
      Boolean playable = null;

      while (true) {
         // Trace with reason first and then playable: the first pass gets 1 and sets reason, the
         // second gets 0 and sets playable, and the third gets a different index and returns.
         int index = reader.selectName(RESPONSE_NAMES);
         if (index != 0) {
            if (index != 1) {
               // Both fields are required. If either key never appeared, its checkNotNull throws
               // before any object is created, and playable is checked first.
               Intrinsics.checkNotNull(playable);
               boolean playableValue = playable;
               Intrinsics.checkNotNull(reason);
               return new TrackInfo.Playability(playableValue, reason);
            }

            String rawValue = reader.nextString();
            // A null from nextString is rejected before the lookup runs.
            Intrinsics.checkNotNull(rawValue);
            Objects.requireNonNull(PlayabilityReason.Companion);
            // Raw values with no matching constant fall back to UNKNOWN__
            reason = null;
            for (PlayabilityReason candidate : PlayabilityReason.values()) {
               if (Intrinsics.areEqual(candidate.getRawValue(), rawValue)) {
                  reason = candidate;
                  break;
               }
            }

            if (reason == null) {
               reason = PlayabilityReason.UNKNOWN__;
            }
            // Skips the boolean read below, which applies only to index 0.
            continue;
         }

         playable = (Boolean) ApolloUtils.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
      }
   }
}
