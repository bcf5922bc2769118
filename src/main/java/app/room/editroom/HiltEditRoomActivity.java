/*
 * Base activity that creates its component manager on first use and injects the concrete
 * EditRoomActivity once its context is available, by registering ActivityInjectionCallback at
 * construction.
 */
package app.room.editroom;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

public abstract class HiltEditRoomActivity extends BaseActivity implements uf.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltEditRoomActivity() {
        // Registering in the constructor puts the listener in place before the first
        // context-available event can fire.
        addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built manager, and the lock keeps racing threads from creating two managers.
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
