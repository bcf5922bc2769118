package app.account.password;

import cm.Function1;

import dm.Lambda;

import l5.Intrinsics;

public final class ClearButtonLoading extends Lambda implements Function1 {
  public static final ClearButtonLoading INSTANCE = new ClearButtonLoading();

  public ClearButtonLoading() {
    super(1);
  }

  @Override
  public final Object invoke(Object $this$updateInternalData) {
    ChangePasswordState it = (ChangePasswordState) $this$updateInternalData;
    Intrinsics.j(it, "$this$updateInternalData");
    // Mask 47 lacks bit 16, so changePasswordButtonLoading becomes true. The other five fields are
    // kept.
    return ChangePasswordState.copy(it, null, null, null, null, true, 47);
  }
}
