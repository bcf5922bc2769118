/*
 * Called by ActivityInjector to supply the SoltaRoActivity's dependencies.
 */
package app.soltaro;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity;

public interface Injector {

    void inject(SoltaRoActivity activity);
}
