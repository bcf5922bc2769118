/*
 * Base fragment for the people search screen that sets up dependency injection. It lazily creates
 * one FragmentComponentManager, wraps the host context so that the fragment and its layout
 * inflater carry it, and injects the fragment on its first attach. Both onAttach overloads run the
 * same steps, wrap and then inject, and the injected flag makes the second one skip injection.
 */
package search.people;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import io.lordarel.disco.R;
import ui.base.BasePermissionFragment;

public abstract class SearchPeopleCydeTo extends BasePermissionFragment
    implements uf.b_2 {

  public SearchPeopleCydeTo() {
    // Passes fragment_search_people as the fragment's layout.
    super(R.layout.fragment_search_people);
  }

  /**
   * Created once by ensureContextWrapper and reused from then on; getContext hands this out in
   * place of the plain context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext returns the wrapper even after the superclass context has become null.
   */
  public boolean contextReady;

  /**
   * volatile so that the double-checked creation in b publishes a fully constructed manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Never reset, so a fragment that attaches again is not injected a second time.
   */
  public boolean injected = false;

  @Override
  public final Object b() {
    // Double-checked locking: the first test avoids the lock once the manager exists, and the test
    // inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Every call returns the component of the same single manager.
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper, so later calls keep the context captured on the
    // first attach.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = pf.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach there is no context to wrap, so null is returned rather than a wrapper around
    // null.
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
    // Both attach paths check this flag first, so injectFragment runs only once.
    if (!injected) {
      injected = true;
      // The component must implement SearchPeopleFragmentComponent or this cast throws.
      SearchPeopleFragmentComponent fragmentComponent = (SearchPeopleFragmentComponent) b();
      SearchPeopleFragment fragment = (SearchPeopleFragment) this;
      fragmentComponent.injectFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper tied to this fragment, so the views it inflates get that
    // context.
    return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper could create it; if a wrapper already exists, its activity
    // is compared with the one now attaching.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    a7.c_2.i(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SearchPeopleFragmentComponent fragmentComponent = (SearchPeopleFragmentComponent) b();
      SearchPeopleFragment fragment = (SearchPeopleFragment) this;
      fragmentComponent.injectFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return rf.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
