/*
 * Base activity that gives its subclass a lazily created injection component. Its constructor
 * registers a listener that injects the activity the first time a context becomes available.
 * generatedComponent builds one ActivityComponentManager under a lock and delegates to it. The
 * default ViewModel factory is wrapped by Hilt's DefaultViewModelFactories.
 */
package roadblock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class RoadBlockActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    /**
     * Set by RoadBlockContextListener before injecting, so injection runs at most once per
     * activity instance.
     */
    public boolean injected = false;

    /**
     * Registered in the constructor so the listener is in place before any context becomes
     * available.
     */
    public RoadBlockActivityBase() {
        addOnContextAvailableListener(new RoadBlockContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created once
        if (componentManager == null) {
            synchronized (lock) {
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
