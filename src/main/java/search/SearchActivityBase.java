/*
 * Abstract activity base whose constructor registers a listener that injects the search activity
 * once its context is available, using the object b() returns. b() creates its component manager
 * on first use and shares it across threads; the default view-model factory comes from rf.a_2.a
 * given this activity and the superclass default.
 */
package search;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

public abstract class SearchActivityBase extends BaseActivity implements uf.b_2 {

  /**
   * Volatile so that the unlocked first check in b() never sees a half-built manager.
   */
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public SearchActivityBase() {
    addOnContextAvailableListener(new SearchInjectListener(this));
  }

  @Override
  public final Object b() {
    // Lazily creates the component manager with double-checked locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return rf.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
