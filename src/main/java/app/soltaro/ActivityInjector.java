/*
 * Runs dependency injection for the hosting activity once its context is available, passing it to
 * the component returned by b().
 */
package app.soltaro;

import android.content.Context;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity;

public final class ActivityInjector implements d.b_2 {

    public final HiltBaseActivity activity;

    public ActivityInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        // The injected flag makes any later context callbacks do nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((Injector) activity.b()).inject((SoltaRoActivity) activity);
        }
    }
}
