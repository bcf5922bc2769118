/*
 * Base activity that adds a ContextInjectionListener in its constructor, so injection runs once
 * when a context becomes available. It creates its component manager only when b() is first
 * called.
 */
package app.ui.signup;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements uf.b_2 {
    /**
     * Marked volatile so a thread that sees a non-null reference in the unlocked check also sees
     * the fully built object.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * ContextInjectionListener reads and sets this flag to keep injection to a single run.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ContextInjectionListener(this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return rf.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
