/*
 * Runs dependency injection for the forgot-password activity the first time a context becomes
 * available, using the owner's generated component.
 */
package auth.forgotpassword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.auth.login.forgot_password.ForgotPasswordActivity;

public final class ContextListener implements OnContextAvailableListener {
    public final ForgotPasswordBaseActivity owner;

    public ContextListener(ForgotPasswordBaseActivity forgotPasswordBaseActivity) {
        this.owner = forgotPasswordBaseActivity;
    }

    @Override // contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        ForgotPasswordBaseActivity forgotPasswordBaseActivity = this.owner;
        // The injected flag turns repeated callbacks into a no-op, so the activity is injected at
        // most once.
        if (forgotPasswordBaseActivity.injected) {
            return;
        }
        // The flag is set before injecting, and the owner must really be a ForgotPasswordActivity
        // or the cast below fails.
        forgotPasswordBaseActivity.injected = true;
        ((ForgotPasswordInjector) forgotPasswordBaseActivity.generatedComponent()).inject((ForgotPasswordActivity) forgotPasswordBaseActivity);
    }
}
