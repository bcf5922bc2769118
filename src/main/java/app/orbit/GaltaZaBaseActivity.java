/*
 * Base activity that gives a subclass a Hilt activity component and Hilt's view-model factory. The
 * component manager is created lazily under double-checked locking, so the injection path and any
 * later caller of generatedComponent() share one manager and one component.
 */
package app.orbit;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class GaltaZaBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public GaltaZaBaseActivity() {
        // The listener is registered in the constructor so it is in place before the context
        // becomes available; it then fetches the component and injects the activity on the first
        // context.
        this.addOnContextAvailableListener(new OrbitContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
