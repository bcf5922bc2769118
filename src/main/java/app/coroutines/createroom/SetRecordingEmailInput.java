/*
 * Update function carrying one string. Applied to an InternalData, it returns copy$default of the
 * receiver with that string in the third argument slot and mask 114683.
 */
package app.coroutines.createroom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetRecordingEmailInput extends Lambda implements Function1 {
  /**
   * Not null-checked; a null string is passed through to copy$default unchanged.
   */
  public final String value;

  @Override
  public Object invoke(Object it) {
    InternalData $this$updateInternalData = (InternalData) it;
    // A null receiver fails here, before the copy.
    Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");
    return InternalData.copy$default(
        $this$updateInternalData,
        null,
        false,
        value,
        null,
        false,
        null,
        null,
        null,
        false,
        false,
        null,
        null,
        false,
        null,
        114683);
  }

  public SetRecordingEmailInput(String value) {
    super(1);
    this.value = value;
  }
}
