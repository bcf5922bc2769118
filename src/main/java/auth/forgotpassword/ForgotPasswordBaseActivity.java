/*
 * Base activity that lazily builds one Hilt component manager and hands its component to
 * injection, which its constructor schedules through ContextListener.
 */
package auth.forgotpassword;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import ui.base.BaseActivity;

public abstract class ForgotPasswordBaseActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ForgotPasswordBaseActivity() {
        addOnContextAvailableListener(new ContextListener(this));
    }

    @Override // app.provider.Provider
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Locking and rechecking lets concurrent first calls create only one manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory so view models can be injected.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
