/*
 * String callback for new-password input. It works the same way as the confirmation callback but
 * stores the text in the new-password field. Both password fields have their errors cleared before
 * showValidIcons is called.
 */
package app.account.password;

import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordActivity;
import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SubmitPasswordAction extends Lambda implements Function1 {
  public final ChangePasswordActivity activity;

  public SubmitPasswordAction(ChangePasswordActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object password) {
    String it = (String) password;
    Intrinsics.checkNotNullParameter(it, "it");
    ChangePasswordActivity activity = this.activity;
    ChangePasswordViewModel model = activity.getViewModel();
    Objects.requireNonNull(model);
    // Text is submitted first, then both clears, so the clears follow the text update.
    // showValidIcons runs last.
    model.updateId(new SetNewPassword(it));
    model.updateId(ClearPasswordErrors.INSTANCE);
    model.updateId(ClearConfirmPasswordErrors.INSTANCE);
    model.showValidIcons();
    return Unit.INSTANCE;
  }
}
