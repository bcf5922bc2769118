/*
 * Base activity that lazily creates and keeps one Hilt activity component manager, and routes view
 * model creation through Hilt's activity factory. Its constructor registers the injection
 * callback, which calls generatedComponent once a context exists, so the manager is usually
 * created at that point.
 */
package app.account.password;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import ui.base.BaseActivity;

public abstract class ChangePasswordBaseActivity extends BaseActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  public ChangePasswordBaseActivity() {
    addOnContextAvailableListener(new ActivityInjectionCallback(this));
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      // Double-checked locking: the volatile field lets the unlocked read see a fully built
      // manager, and the lock stops two threads from each creating a manager.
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
    // The inherited factory is handed to Hilt as the delegate it wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
