/*
 * Wires the follow screen activity into Hilt. The constructor registers ActivityContextListener
 * for one-time injection. generatedComponent lazily creates one ActivityComponentManager and
 * reuses it. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.follow;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ui.base.BaseActivity;

public abstract class HiltFollowActivity extends BaseActivity implements GeneratedComponentManager {

public volatile ActivityComponentManager componentManager;
public final java.lang.Object lock = new java.lang.Object();
public boolean injected = false;


public HiltFollowActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this));
}

@java.lang.Override()
public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
      this,
      super.getDefaultViewModelProviderFactory()
    );
}

@java.lang.Override()
public final java.lang.Object generatedComponent() {
    // Double-checked locking on the volatile field creates the manager only once, even when
    // several threads ask at the same time.
    if (componentManager == null) {
        synchronized (lock) {
            if (componentManager == null) {
                componentManager = new ActivityComponentManager(this);
            }
        }
    }
    return componentManager.generatedComponent();
}
}
