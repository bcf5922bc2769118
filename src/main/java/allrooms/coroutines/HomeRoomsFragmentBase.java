/*
 * Base fragment for the home rooms screen that wires it into Hilt: it lazily builds a fragment
 * component, wraps the host context so lookups go through that component, and injects the fragment
 * on attach. The component manager, the context wrapper and the injected flag are state shared by
 * both onAttach overloads, so whichever runs first does the setup and the other skips injection.
 * Layout inflation and the default view model factory go through the same wrapper and Hilt's
 * factory.
 */
package allrooms.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.lordarel.disco.R;

import dagger.hilt.internal.Preconditions;

import app.fragment2.FragmentContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ui.base.BasePermissionFragment;

public abstract class HomeRoomsFragmentBase extends BasePermissionFragment implements GeneratedComponentManager {

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public HomeRoomsFragmentBase() {
    super(R.layout.fragment_home_rooms);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field: the outer test skips the lock once the manager
    // exists, and the inner one stops two threads that both saw null from each building a manager.
    if (componentManager == null)  {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContext;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Read from the unwrapped context; getContext uses this flag to decide whether to return
      // null when the fragment has no base context.
      isHiltContext = FragmentContextFix.isContextFixDisabled(super.getContext());
    }

    return;
  }

  @Override
  public final Context getContext() {
    Context result;

    // With no base context, null is returned only when isHiltContext is false; otherwise the
    // stored wrapper is returned.
    if (super.getContext() == null) {
      if (isHiltContext == false) {
        result = null;
        return result;
      }
    }

    ensureContextWrapper();
    result = contextWrapper;
    return result;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    ensureContextWrapper();

    // Injection runs only on the first attach.
    if (injected == false) {
      injected = true;

      RoomsInjector injector = (RoomsInjector)generatedComponent();

      AllRoomsFragment fragment = (AllRoomsFragment)this;

      injector.inject();
      
    }

    return;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A fragment attached again to a different activity would keep a wrapper for the old one, so
    // the state check throws in that case.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
    );

    ensureContextWrapper();

    if (injected == false) {
      injected = true;

      RoomsInjector injector = (RoomsInjector)generatedComponent();

      AllRoomsFragment fragment = (AllRoomsFragment)this;

      injector.inject();
      
    }

    return;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
