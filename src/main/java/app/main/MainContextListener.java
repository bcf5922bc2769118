/*
 * Injects its InjectableMainActivity once that activity's context becomes available.
 */
package app.main;

import android.content.Context;

import io.lordarel.disco.ui.features.main.MainActivity;

/** @noinspection unchecked*/
public final class MainContextListener implements d.b_2 {

    public final InjectableMainActivity activity;

    @Override
    public final void a(Context context) {
        InjectableMainActivity activityIns = this.activity;
        // The flag is set before injection, so repeat calls do nothing. The activity must be a
        // MainActivity and b() must return a MainInjector, or the casts throw.
        if (!activityIns.injected) {
            activityIns.injected = true;
            ((MainInjector) activityIns.b()).inject((MainActivity) activityIns);
        }
    }

    public MainContextListener(InjectableMainActivity activity) {
        this.activity = activity;
    }
}
