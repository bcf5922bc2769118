/*
 * State-update function that returns a copy of the verification state with only the loading flag
 * replaced.
 */
package phoneverify;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class VerificationLoadingUpdate extends Lambda<PhoneVerifyViewState> implements Function1<PhoneVerifyViewState, PhoneVerifyViewState> {
  public final boolean isLoading;

  public VerificationLoadingUpdate(boolean isLoading) {
    super(1);
    this.isLoading = isLoading;
  }

  @Override
  public final PhoneVerifyViewState invoke(PhoneVerifyViewState p0) {
    PhoneVerifyViewState updateViewState = (PhoneVerifyViewState) p0;
    Intrinsics.checkNotNullParameter(updateViewState, "$this$updateViewState");
    // Mask 1 keeps the existing code, so the null passed in its place is ignored.
    return PhoneVerifyViewState.copy(updateViewState, null, isLoading, 1);
  }
}
