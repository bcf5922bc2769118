package auth.forgotpassword;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SetUserState extends Lambda implements Function1 {
    public final String username;

    public SetUserState(String username) {
        super(1);
        this.username = username;
    }

    @Override
    public final Object invoke(Object p0) {
        ViewState viewState = (ViewState)p0;
        Intrinsics.checkNotNullParameter(viewState, "$this$updateState");
        // The second and third fields keep their current values and only the username
        // is replaced.
        return viewState.copy(this.username, viewState.isPasswordValid(), viewState.isNextButtonLoading());
    }
}
