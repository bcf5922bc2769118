/*
 * Injects its activity once that activity's context becomes available.
 */
package app.conduct;

import android.content.Context;

import io.lordarel.disco.ui.features.auth.signup.conduct.ConductActivity;

/** @noinspection unchecked*/
public final class InjectionContextListener implements d.b_2 {

    public final InjectableActivity activity;

    @Override
    public final void a(Context context) {
        InjectableActivity activityIns = this.activity;
        // injected is set before inject runs, so later calls skip injection. The activity must be
        // a ConductActivity and b() must return a ConductInjector, or the casts throw.
        if (!activityIns.injected) {
            activityIns.injected = true;
            ((ConductInjector) activityIns.b()).inject((ConductActivity) activityIns);
        }
    }

    public InjectionContextListener(InjectableActivity activity) {
        this.activity = activity;
    }
}
