/*
 * Update function that carries one boolean. Applied to an InternalData, it returns copy$default of
 * the receiver with that boolean in the fifth argument slot and mask 131055.
 */
package app.coroutines.createroom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetMusicStreamingToggled extends Lambda implements Function1 {
  /**
   * Captured at construction, so each instance always applies the same value.
   */
  public final boolean value;

  @Override
  public Object invoke(Object it) {
    InternalData $this$updateInternalData = (InternalData) it;
    // A null receiver throws here before any copy is made.
    Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");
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

  public SetMusicStreamingToggled(boolean value) {
    super(1);
    // Arity one for the Lambda base; value is fixed for this instance's lifetime.
    this.value = value;
  }
}
