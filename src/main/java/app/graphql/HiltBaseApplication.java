/*
 * Base Android application that builds the Hilt application component from this instance. At the
 * start of onCreate it passes the application once to the component's initialize.
 * generatedComponent returns the component from that same manager.
 */
package app.graphql;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;
import io.lordarel.disco.DiscoApplication;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new ApplicationComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(HiltBaseApplication.this));
        }
    });
    public boolean injected = false;

    @Override
    public void onCreate() {
        // Inject the application only once, before the framework callback runs.
        if (!this.injected) {
            this.injected = true;
            ((AppInitializer) this.componentManager.generatedComponent()).initialize((DiscoApplication) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
}
