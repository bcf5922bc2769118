/*
 * State updater that uses mask 47 to replace only the button loading flag, setting it to false.
 * The enabled flag and all other fields are kept from the current state.
 */
package app.account.password;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ClearButtonEnabled extends Lambda implements Function1 {
  public static final ClearButtonEnabled INSTANCE = new ClearButtonEnabled();

  public ClearButtonEnabled() {
    super(1);
  }

  @Override
  public final Object invoke(Object $this$updateInternalData) {
    ChangePasswordState it = (ChangePasswordState) $this$updateInternalData;
    Intrinsics.checkNotNullParameter(it, "$this$updateInternalData");
    return ChangePasswordState.copy(it,
        null, null, null, null, false, 47);
  }
}
