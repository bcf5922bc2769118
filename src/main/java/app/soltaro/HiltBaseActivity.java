/*
 * Base activity that registers an ActivityInjector in its constructor, so injection runs when the
 * context becomes available. It also lazily builds a single component manager whose generated
 * component that injector uses.
 */
package app.soltaro;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import ui.base.BaseActivity;

public abstract class HiltBaseActivity extends BaseActivity implements uf.b_2 {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set by ActivityInjector on its first run, so each instance is injected at most once.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     */
    @Override
    public final Object b() {
        // The volatile field lets this unlocked check skip the lock once a fully built manager
        // exists.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return rf.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
