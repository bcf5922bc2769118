/*
 * Base activity for the move-room screen. It lazily builds one ActivityComponentManager in b, and
 * from its constructor registers a MoveRoomInjectionListener that injects the activity once a
 * context is available.
 */
package ui.move;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import ui.base.BaseActivity;

public abstract class MoveRoomHiltActivity extends BaseActivity implements uf.b_2 {

    /**
     * volatile so the double-checked creation in b publishes a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by MoveRoomInjectionListener so that injection happens only once.
     */
    public boolean injected = false;

    public MoveRoomHiltActivity() {
        // Registered at construction so that the listener is in place before any context arrives.
        addOnContextAvailableListener(new MoveRoomInjectionListener(this));
    }

    @Override
    public final Object b() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // test stops two threads from each creating one.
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
        return rf.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
