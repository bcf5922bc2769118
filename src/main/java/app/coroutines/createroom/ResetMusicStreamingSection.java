/*
 * Stateless update function. Applied to an InternalData, it returns the result of copy$default on
 * that receiver with false in the fifth argument slot and mask 131055.
 */
package app.coroutines.createroom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetMusicStreamingSection extends Lambda implements Function1 {
  /**
   * Holds no state, so this one shared instance serves every call.
   */
  public static final ResetMusicStreamingSection INSTANCE = new ResetMusicStreamingSection();

  @Override
  public Object invoke(Object it) {
    // The argument must be an InternalData: another type fails the cast, and null fails the check
    // below.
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

  public ResetMusicStreamingSection() {
    // Declares an arity of one to the Lambda base.
    super(1);
  }
}
