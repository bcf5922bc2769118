package splash;

import io.lordarel.disco.ui.features.splash.SplashActivity;

/**
 * SplashContextListener casts the component from SplashActivityBase.generatedComponent() to this to inject the
 * activity.
 */
public interface SplashInjector {
    void inject(SplashActivity activity);
}
