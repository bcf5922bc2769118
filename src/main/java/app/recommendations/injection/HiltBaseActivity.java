/*
 * Abstract Hilt base activity that lazily builds a single ActivityComponentManager, using
 * double-checked locking on componentLock. Its constructor registers ActivityContextListener, so
 * member injection runs when a context becomes available. That listener reads and sets the
 * injected flag to keep injection to a single run.
 */
package app.recommendations.injection;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import ui.base.BaseActivity;

public abstract class HiltBaseActivity extends BaseActivity implements uf.b_2 {

  public final Object componentLock = new Object();

  /**
   * volatile, so a manager created under the lock in b() is seen fully built by threads that skip
   * the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  public HiltBaseActivity() {
   addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object b() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return rf.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }
}
