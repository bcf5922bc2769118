/*
 * Takes a username and writes it into the activity's view-model state. It fetches the view model,
 * replaces only the username through SetUserState, and returns Unit.
 */
package auth.forgotpassword;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.lordarel.disco.ui.features.auth.login.forgot_password.ForgotPasswordActivity;

import java.util.Objects;

import app.flow.StateFlowExtensions;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ui.base.SingleViewStateViewModel;

public final class SubmitForgotPassword extends Lambda implements Function1 {
    public final ForgotPasswordActivity activity;

    public SubmitForgotPassword(ForgotPasswordActivity forgotPasswordActivity) {
        super(1);
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        String username = (String)p0;
        Intrinsics.checkNotNullParameter(username, "username");
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        int defaultFlag = ForgotPasswordActivity.defaultFlag;
        SingleViewStateViewModel viewModel = forgotPasswordActivity.getViewModel();
        // A missing view model throws here, before any state update.
        Objects.requireNonNull(viewModel);
        // updateState applies SetUserState to the current state, so the password-valid and loading
        // fields carry over unchanged.
        StateFlowExtensions.updateState(viewModel.getMutableViewState(),
                new SetUserState(username));
        return Unit.INSTANCE;
    }
}
