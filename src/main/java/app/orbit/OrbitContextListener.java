package app.orbit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaActivity;

/**
 * Registered in the base activity's constructor, so it runs each time a context becomes available.
 */
public final class OrbitContextListener implements OnContextAvailableListener {
    public final GaltaZaBaseActivity owner;

    public OrbitContextListener(GaltaZaBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GaltaZaBaseActivity activity = owner;
        // Injects the activity once, the first time a context is available
        if (!activity.injected) {
            // Set before injecting. The cast that follows fails for subclasses other than
            // GaltaZaActivity.
            activity.injected = true;
            ((GaltaZaCallbacks) activity.generatedComponent()).injectActivity((GaltaZaActivity) activity);
        }
    }
}
