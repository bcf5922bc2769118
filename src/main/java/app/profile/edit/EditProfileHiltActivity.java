/*
 * Base activity that creates one Hilt ActivityComponentManager on first use. It injects itself
 * once, through InjectOnContextAvailable, when a context first becomes available. Default
 * view-model creation is routed through Hilt's activity factory.
 */
package app.profile.edit;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import ui.base.BaseActivity;

public abstract class EditProfileHiltActivity extends BaseActivity implements GeneratedComponentManager {

  /**
   * Lock used only while componentManager is first being created.
   */
  public final Object componentLock = new Object();
  public volatile ActivityComponentManager componentManager;
  /**
   * Set by InjectOnContextAvailable before injecting, so later context events skip injection.
   */
  public boolean injected = false;

  public EditProfileHiltActivity() {
    super();
    // Registered in the constructor so injection happens before any code that needs injected
    // members runs.
    addOnContextAvailableListener(new InjectOnContextAvailable(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock stops two threads from each creating one.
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
    // Wraps the superclass factory so that view models known to Hilt are built by Hilt and others
    // fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
