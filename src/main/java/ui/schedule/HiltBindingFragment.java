/*
 * Base dialog fragment with view binding that sets up dependency injection. It lazily creates one
 * FragmentComponentManager, wraps the host context so that the fragment and its inflater carry it,
 * and injects itself as a ScheduledRoomDialog on the first attach. Both onAttach overloads run the
 * wrap-then-inject steps, and the injected flag stops a second injection.
 */
package ui.schedule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import ui.base.BaseBindingDialogFragment;

public abstract class HiltBindingFragment<T extends androidx.viewbinding.ViewBinding> extends BaseBindingDialogFragment<T>
    implements uf.b_2 {
  /**
   * Created once by ensureContextWrapper and handed out by getContext from then on.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the wrapper even after the superclass context is gone.
   */
  public boolean contextReady;
  /**
   * volatile so that the double-checked creation in b publishes a complete manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Never reset, so a fragment that attaches again is not injected twice.
   */
  public boolean injected = false;

  @Override
  public final Object b() {
    // Double-checked locking: the lock is taken only until the manager exists, and the inner test
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper; later calls reuse it.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = pf.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach there is nothing to wrap, so null is returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The cast in the injection step requires this instance to be a ScheduledRoomDialog and the
    // component to be a CydeToComponent.
    if (!injected) {
      injected = true;
      ((CydeToComponent) b()).injectScheduledRoomDialog((ScheduledRoomDialog) this);
    }
  }
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper around it, so the views it inflates carry this fragment's
    // context.
    return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper; if a wrapper already exists, its activity is compared with
    // the activity now attaching.
    final ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    a7.c_2.i(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CydeToComponent) b()).injectScheduledRoomDialog((ScheduledRoomDialog) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return rf.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
