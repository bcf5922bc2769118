/*
 * Stateless update function for InternalData. It returns copy$default of the receiver with false
 * in the fifth argument slot and mask 131069; the mask decides which slots replace fields.
 */
package app.coroutines.createroom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetRecordingSection extends Lambda implements Function1 {
  /**
   * Single shared instance, since invoke depends only on its argument.
   */
  public static final ResetRecordingSection INSTANCE = new ResetRecordingSection();

  @Override
  public Object invoke(Object it) {
    // The cast requires an InternalData; the check below rejects null.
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
        131069);
  }

  public ResetRecordingSection() {
    // Arity one for the Lambda base.
    super(1);
  }
}
