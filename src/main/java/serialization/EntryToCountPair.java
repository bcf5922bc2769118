/*
 * A stateless Kotlin Function1, shared through INSTANCE, that rejects a null entry through
 * Intrinsics. It reads the key as a String and the value as any Number converted with intValue. It
 * then returns a Pair whose second element is a new DroppedCounts built from that int, so a Long
 * or Double value is narrowed to int first.
 */
package serialization;

import app.dropped.DroppedCounts;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a name-to-count map entry into a pair of the name and its counts.
 */
public final class EntryToCountPair extends Lambda implements Function1 {

   public static final EntryToCountPair INSTANCE = new EntryToCountPair();

   public EntryToCountPair() {
      super(1);
   }

   @Override
   public final Object invoke(Object entryObject) {
      Map.Entry entry = (Map.Entry)entryObject;
      Intrinsics.checkNotNullParameter(entry, "$dstr$name$count");
      String name = (String)entry.getKey();
      int count = ((Number)entry.getValue()).intValue();
      return new Pair(name, new DroppedCounts(count));
   }
}
