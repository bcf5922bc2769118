package base;

import io.lordarel.disco.ui.features.auth.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands every change of the login screen's username field to its view model.
 */
public final class UsernameWatcher extends Lambda implements Function1 {
    public final LoginActivity activity;

    public UsernameWatcher(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object text) {
        this.activity.getViewModel().setUsername((String) text);
        return Unit.INSTANCE;
    }
}
