/*
 * Base activity that creates its dependency component lazily and injects itself once a context is
 * available. The constructor registers ActivityContextListener, which checks injected and calls
 * generatedComponent(). The view model factory is wrapped, so view models are built from the same
 * dependency setup.
 */
package app.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import ui.base.BaseActivity;

public abstract class HiltComponentActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile, so that the unlocked null check in generatedComponent() sees a manager that
     * another thread has already created.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltComponentActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // A second null check inside the lock keeps two threads from each building their own
            // manager.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
