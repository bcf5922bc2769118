/*
 * State updater that marks the change-password request as finished successfully. Mask 62 clears
 * only bit 1, so the loading resource becomes a Success holding Unit, while all three fields and
 * both button flags are kept.
 */
package app.account.password;

import app.share.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ClearLoadingState extends Lambda<ChangePasswordState> implements Function1<ChangePasswordState, ChangePasswordState> {
  public static final ClearLoadingState INSTANCE = new ClearLoadingState();

  public ClearLoadingState() {
    super(1);
  }

  @Override
  public final ChangePasswordState invoke(ChangePasswordState $this$updateInternalData) {
    ChangePasswordState it = (ChangePasswordState) $this$updateInternalData;
    Intrinsics.checkNotNullParameter(it, "$this$updateInternalData");
    return ChangePasswordState.copy(it,
        new Resource.Success<>(Unit.INSTANCE), null, null,
        null, false, 62);
  }
}
