/*
 * Update function holding one boolean. Applied to an InternalData, it returns copy$default of the
 * receiver with that boolean in the fifth argument slot and mask 131055.
 */
package app.coroutines.createroom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetRecordingToggleable extends Lambda implements Function1 {
  /**
   * Fixed at construction and read on each invoke.
   */
  public final boolean value;

  @Override
  public Object invoke(Object it) {
    InternalData $this$updateInternalData = (InternalData) it;
    // Rejects a null receiver before copying.
    Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");
    // Every other slot gets a null or false default; the mask decides which of these replace
    // fields.
    return InternalData.copy$default(
        $this$updateInternalData,
        null,
        false,
        null,
        null,
        value,
        null,
        null,
        null,
        false,
        false,
        null,
        null,
        false,
        null,
        131055);
  }

  public SetRecordingToggleable(boolean value) {
    super(1);
    this.value = value;
  }
}
