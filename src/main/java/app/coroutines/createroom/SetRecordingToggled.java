/*
 * Update function holding one boolean. Applied to an InternalData, it returns copy$default of the
 * receiver with that boolean in the fifth argument slot and mask 131055.
 */
package app.coroutines.createroom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetRecordingToggled extends Lambda implements Function1 {
  /**
   * Set once in the constructor and read on every invoke.
   */
  public final boolean value;

  @Override
  public Object invoke(Object it) {
    InternalData $this$updateInternalData = (InternalData) it;
    // Rejects a null receiver before copying.
    Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");
    // The slots other than the fifth carry null or false placeholders; which of them take effect
    // is left to copy$default and the mask.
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

  public SetRecordingToggled(boolean value) {
    super(1);
    this.value = value;
  }
}
