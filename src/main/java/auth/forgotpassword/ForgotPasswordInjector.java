/*
 * Injection entry point that the activity's generated component is cast to.
 */
package auth.forgotpassword;

import io.lordarel.disco.ui.features.auth.login.forgot_password.ForgotPasswordActivity;

public interface ForgotPasswordInjector {
    void inject(ForgotPasswordActivity activity);
}
