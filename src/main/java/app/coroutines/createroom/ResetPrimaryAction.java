/*
 * Stateless update function for InternalData. It returns the result of copy$default on the
 * receiver, passing false in the fifth argument slot with mask 131055.
 */
package app.coroutines.createroom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetPrimaryAction extends Lambda implements Function1 {
  /**
   * Shared instance; there is nothing per-call to capture.
   */
  public static final ResetPrimaryAction INSTANCE = new ResetPrimaryAction();

  @Override
  public Object invoke(Object it) {
    // A non-InternalData argument fails this cast, and a null one fails the following check.
    InternalData $this$updateInternalData = (InternalData) it;
    Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");
    return InternalData.copy$default(
        $this$updateInternalData,
        null,
        false,
        null,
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
        131055);
  }

  public ResetPrimaryAction() {
    // Arity one, matching the single argument of invoke.
    super(1);
  }
}
