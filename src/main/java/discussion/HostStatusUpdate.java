/*
 * State-update function that copies a DiscussionInternalData, writing the boolean captured at
 * construction into allowChat and keeping every other field.
 */
package discussion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HostStatusUpdate extends Lambda implements Function1 {
   /**
    * This value is written to allowChat: mask 4079 is 4095 minus 16, so only that bit is cleared,
    * and bit 256 stays set, which keeps the feature flag.
    */
   public final boolean isHost;

   public HostStatusUpdate(boolean isHost) {
      super(1);
      this.isHost = isHost;
   }

   @Override
   public Object invoke(Object value) {
      DiscussionInternalData data = (DiscussionInternalData)value;
      Intrinsics.checkNotNullParameter(data, "$this$updateInternalData");
      // replaces only the allowChat flag
      return DiscussionInternalData.copy$default(data, null, null, null, false, this.isHost, false, false, false, null, false, false, 4079);
   }
}
