/*
 * Base activity that wires Hilt into the user-details screen. Its constructor registers a
 * ComponentInjectionListener, which later pulls the component from generatedComponent, and view
 * models are created through Hilt's activity factory.
 */
package app.userdetails;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public InjectableActivity(){
    this.addOnContextAvailableListener(new ComponentInjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field plus componentLock ensure only one
    // ActivityComponentManager is created even if several threads ask at once.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
