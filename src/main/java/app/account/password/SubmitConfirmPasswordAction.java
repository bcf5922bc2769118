/*
 * String callback for confirmation input: it stores the text through the activity's view model,
 * clears the error state of both password fields, then calls showValidIcons.
 */
package app.account.password;

import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordActivity;
import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SubmitConfirmPasswordAction extends Lambda implements Function1 {
  public final ChangePasswordActivity activity;

  public SubmitConfirmPasswordAction(ChangePasswordActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object confirmPassword) {
    String it = (String) confirmPassword;
    Intrinsics.checkNotNullParameter(it, "it");
    ChangePasswordActivity activity = this.activity;
    ChangePasswordViewModel model = activity.getViewModel();
    Objects.requireNonNull(model);
    // The updates are submitted in a fixed order: first the text, then both error clears.
    // showValidIcons is called only after all three.
    model.updateId(new SetConfirmPassword(it));
    model.updateId(ClearPasswordErrors.INSTANCE);
    model.updateId(ClearConfirmPasswordErrors.INSTANCE);
    model.showValidIcons();
    return Unit.INSTANCE;
  }
}
