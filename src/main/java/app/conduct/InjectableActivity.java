/*
 * Base activity whose constructor registers InjectionContextListener. Its b() lazily builds one
 * Hilt ActivityComponentManager and returns that manager's generated component.
 */
package app.conduct;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements uf.b_2 {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final Object b() {
        // Double-checked locking: the outer null test skips the lock once the manager is built,
        // and the inner test stops two threads from each creating one. volatile makes the built
        // reference visible to all threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return rf.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
