/*
 * Base activity for the web view screen that builds its Hilt activity component on first use and
 * injects itself when its context becomes available. The constructor registers
 * WebViewActivityInjectionListener, the listener calls generatedComponent, and view models come
 * from the Hilt activity factory.
 */
package app.room.offers;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class WebViewActivityBase extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile so the unsynchronized null check in generatedComponent sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped to true by WebViewActivityInjectionListener just before it injects.
   */
  public boolean injected = false;

  public WebViewActivityBase() {
    super();
    // Registered in the constructor so the listener is in place before the context is delivered.
    addOnContextAvailableListener(new WebViewActivityInjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: concurrent first calls create exactly one manager.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
