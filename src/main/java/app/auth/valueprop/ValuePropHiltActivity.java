/*
 * Abstract activity base that wires Hilt into the value proposition screen. The constructor
 * registers a context listener that injects the activity through the lazily built component. The
 * default ViewModel factory is also wrapped so that view models come from Hilt.
 */
package app.auth.valueprop;

import androidx.lifecycle.ViewModelProvider;

import ui.base.FullscreenActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that sets up Hilt injection for the value proposition activity.
 */
public abstract class ValuePropHiltActivity extends FullscreenActivity
    implements GeneratedComponentManager<Object> {

  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public ValuePropHiltActivity() {
    addOnContextAvailableListener(new ValuePropContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check inside the lock stops two threads from each creating a manager.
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
    // Wraps the platform factory in Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
