package app.graphql;

import android.app.Application;

import app.provider.Provider;
import io.lordarel.disco.DiscoApplication;

public abstract class HiltBaseApplication extends Application implements Provider {
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});
    public boolean injected = false;

    @Override
    public void onCreate() {
        // Inject the application only once, before the framework callback runs.
        if (!this.injected) {
            // The flag is set before initialize, so a later onCreate call skips it. The cast
            // requires this object to be a DiscoApplication.
            this.injected = true;
            ((AppInitializer) this.componentManager.b()).initialize((DiscoApplication) this);
        }
        super.onCreate();
    }

    @Override
    public final Object get() {
        return this.componentManager.b();
    }
}
