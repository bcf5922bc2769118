/*
 * Code-entry listener for the phone verification screen: each text change is written into the view
 * model's verification-code field and then validated, and completion of the input is forwarded to
 * the view model.
 */
package phoneverify;

import app.form.validation.FieldStateKt;

import app.util.CodeInputListener;

import io.lordarel.disco.ui.features.auth.signup.phonenumberverif.PhoneNumberVerificationActivity;
import io.lordarel.disco.ui.features.auth.signup.phonenumberverif.PhoneNumberVerificationViewModel;

import jb.y0;

public final class PhoneVerifyCallbacks implements CodeInputListener {
  public final PhoneNumberVerificationActivity activity;

  public PhoneVerifyCallbacks(PhoneNumberVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTextChanged(CharSequence text) {
    PhoneNumberVerificationViewModel viewModel = activity.getViewModel();
    String code = String.valueOf(text);
    FieldStateKt.setText(viewModel.verificationCode, code);
    // Validation runs on every change, after the new text is stored; typing 1, 2, 3 stores and
    // validates three times.
    FieldStateKt.validate(viewModel.verificationCode);
  }

  @Override
  public final void onCompleted() {
    PhoneNumberVerificationViewModel viewModel = activity.getViewModel();
    viewModel.onInputCompleted();
  }
}
