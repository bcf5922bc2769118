package base;

import io.lordarel.disco.ui.features.auth.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands every change of the login screen's password field to its view model.
 */
public final class PasswordWatcher extends Lambda implements Function1 {
    public final LoginActivity activity;

    public PasswordWatcher(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object text) {
        this.activity.getViewModel().setPassword((String) text);
        return Unit.INSTANCE;
    }
}
