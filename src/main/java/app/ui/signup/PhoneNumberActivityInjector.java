package app.ui.signup;

/**
 * ContextInjectionListener casts the phone number screen's component to this and calls it once to inject the
 * screen.
 */
public interface PhoneNumberActivityInjector {
    void inject();
}
