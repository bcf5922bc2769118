package splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.splash.SplashActivity;

/**
 * Injects the splash activity's members once, when its context first becomes available.
 */
public final class SplashContextListener implements OnContextAvailableListener {
    public final SplashActivityBase activity;

    public SplashContextListener(SplashActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before inject runs, so a later context callback never injects twice.
        if (!activity.injected) {
            activity.injected = true;
            ((SplashInjector) activity.generatedComponent()).inject((SplashActivity) activity);
        }
    }
}
