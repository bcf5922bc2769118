/*
 * Base fragment that wires Hilt into the notifications screen. It builds its fragment component on
 * first use, wraps the host context in a Hilt context wrapper, and injects once on the first
 * attach. getContext, onGetLayoutInflater and both onAttach overloads go through that wrapper, so
 * lookups and inflated views see the Hilt context. View models come from the Hilt fragment
 * factory, which wraps the inherited default factory.
 */
package app.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.lordarel.disco.ui.features.notifications.NotificationsFragment;

import dagger.hilt.internal.Preconditions;

import app.fragment2.FragmentContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import ui.base.BasePermissionFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class NotificationsFragmentBase extends BasePermissionFragment implements GeneratedComponentManager {
  /**
   * Null until ensureContextWrapper first runs, then reused for the fragment's life.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from FragmentContextFix when the wrapper is built. When true, getContext returns the
   * wrapper even after the base context is gone.
   */
  public boolean hasHiltContext;

  /**
   * Volatile for the double-checked locking in generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so injection happens once per fragment instance.
   */
  public boolean injected = false;

  public NotificationsFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: concurrent first calls create exactly one manager.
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
    if (contextWrapper == null) {
      // Uses super.getContext, not the overridden getContext, which would call back into this
      // method before the wrapper exists.
      Context extraContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(extraContext, this);
      hasHiltContext = FragmentContextFix.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag unset, there is no context to report. Otherwise the
    // wrapper is built if needed and returned.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a Hilt wrapper of itself, so views it inflates see the Hilt
    // context.
    return cloneInContext.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Flag set before injecting, so a later attach through either overload skips injection.
    if (!injected) {
      injected = true;
      NotificationsFragmentInjector injector = (NotificationsFragmentInjector) generatedComponent();
      NotificationsFragment frag = (NotificationsFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A first attach, with no wrapper yet, passes. Later attaches must come from the same activity
    // the existing wrapper was built on, or this throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      NotificationsFragmentInjector injector = (NotificationsFragmentInjector) generatedComponent();
      NotificationsFragment frag = (NotificationsFragment) this;
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
