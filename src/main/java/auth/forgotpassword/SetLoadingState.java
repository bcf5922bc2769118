package auth.forgotpassword;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SetLoadingState extends Lambda implements Function1 {
    public final boolean loading;

    public SetLoadingState(boolean loading) {
        super(1);
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object p0) {
        ViewState viewState = (ViewState)p0;
        Intrinsics.checkNotNullParameter(viewState, "$this$updateViewState");
        // The first two fields keep their current values and only the loading flag is
        // replaced.
        return viewState.copy(viewState.getUsername(), viewState.isPasswordValid(), loading);
    }
}
