package phoneverify;

import cm.l_2;

import dm.j_2;

/**
 * Mask 1 keeps the current verification code, so only isLoading changes; the null argument is
 * ignored.
 */
public final class VerificationLoadingUpdate extends j_2<PhoneVerifyViewState> implements l_2<PhoneVerifyViewState, PhoneVerifyViewState> {
  public final boolean isLoading;

  public VerificationLoadingUpdate(boolean isLoading) {
    super(1);
    this.isLoading = isLoading;
  }

  @Override
  public final PhoneVerifyViewState invoke(PhoneVerifyViewState p0) {
    PhoneVerifyViewState updateViewState = (PhoneVerifyViewState) p0;
    l5.a_2.j(updateViewState, "$this$updateViewState");
    return PhoneVerifyViewState.copy(updateViewState, null, isLoading, 1);
  }
}
