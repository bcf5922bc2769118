/*
 * Contract the activity component is cast to in order to inject a GaltaZaActivity.
 */
package app.orbit;

import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaActivity;

public interface GaltaZaCallbacks {
    void injectActivity(GaltaZaActivity activity);
}
