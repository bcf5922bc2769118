/*
 * Abstract activity that sets up Hilt injection for the profile settings screen: the constructor
 * registers a listener that injects once the context is available, using the component that b()
 * builds lazily.
 */
package app.profile.spotifylogin;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ProfileSettingsActivityBase extends BaseActivity implements uf.b_2 {
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ProfileSettingsActivityBase() {
    addOnContextAvailableListener(new ProfileSettingsInjectListener(this));
  }

  // Lazily creates the component manager and returns the generated component.
  @Override
  public final Object b() {
    // Double-checked locking on the volatile field: only the first caller creates the manager, and
    // later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
