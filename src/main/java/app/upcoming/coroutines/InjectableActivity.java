/*
 * Base activity that lazily builds a Hilt ActivityComponentManager. The constructor registers the
 * listener that triggers injection. generatedComponent creates the manager on first use, and the
 * default ViewModel factory is wrapped so Hilt can supply view models.
 */
package app.upcoming.coroutines;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ui.base.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;
  public boolean injected = false;
  public final Object lock = new Object();

  public InjectableActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // manager, and the second check under the lock stops two threads from each creating one.
    if (this.componentManager == null) {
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
