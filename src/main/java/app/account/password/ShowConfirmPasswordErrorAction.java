/*
 * String callback that pushes a SetVerificationCode update, built from the received string, into
 * the activity's view model and returns Unit.
 */
package app.account.password;

import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ui.base.DiscoViewModel;

public final class ShowConfirmPasswordErrorAction extends Lambda implements Function1 {
  public final ChangePasswordActivity activity;

  public ShowConfirmPasswordErrorAction(ChangePasswordActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object code) {
    String it = (String) code;
    Intrinsics.checkNotNullParameter(it, "it");
    ChangePasswordActivity activity = this.activity;
    // The view model is looked up from the activity on each call rather than captured when the
    // callback is built, so every call uses the activity's view model of that moment.
    DiscoViewModel model = activity.getViewModel();
    Objects.requireNonNull(model);
    model.updateId(new SetVerificationCode(it));
    return Unit.INSTANCE;
  }
}
