/*
 * Listener registered by InjectableActivity. When it is called with a Context, it marks the
 * activity injected, then calls inject() on the object the activity's b() returns.
 */
package app.ui.signup;

import android.content.Context;

import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity;

public final class ContextInjectionListener implements d.b_2 {
    public final InjectableActivity activity;

    public ContextInjectionListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    // Runs the injection only once, when the context first becomes available.
    @Override
    public final void a(Context context) {
        InjectableActivity injectableActivity = this.activity;
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            // b() creates the component manager if none exists yet. Its result must be a
            // PhoneNumberActivityInjector, or the cast throws ClassCastException.
            PhoneNumberActivityInjector injector = (PhoneNumberActivityInjector) injectableActivity.b();
            PhoneNumberActivity phoneNumberActivity = (PhoneNumberActivity) injectableActivity;
            injector.inject();
        }
    }
}
