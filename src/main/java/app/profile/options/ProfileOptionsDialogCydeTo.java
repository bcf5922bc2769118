/*
 * Abstract bottom-sheet base that wires Hilt into the profile options dialog. On attach it creates
 * a context wrapper bound to this fragment. It then injects the fragment once through a component
 * manager that is built lazily and guarded by a lock. getContext and onGetLayoutInflater both hand
 * out that wrapped context, so views and lookups see the fragment's Hilt scope. The default
 * ViewModel factory is also wrapped so that view models come from Hilt. The activity overload of
 * onAttach also checks that the fragment is not re-attached to a different activity.
 */
package app.profile.options;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that sets up Hilt injection for the profile options bottom sheet.
 */
public abstract class ProfileOptionsDialogCydeTo<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManager<Object> {

  /**
   * Created once by initializeComponentContext and then reused by getContext.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Holds the get-context-fix flag; when it is true, getContext keeps returning the wrapper even
   * after the host context is gone.
   */
  public boolean hasContextWrapper;
  /**
   * Read without the lock first, so it must be volatile for double-checked locking to work.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards against injecting twice, because both onAttach overloads try to inject.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and the fix flag is false.
    if (super.getContext() == null && !hasContextWrapper) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    // Built only on the first call; later calls keep the first wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The flag is set before injection, so the other onAttach overload will skip it.
    if (!injected) {
      injected = true;
      ((OptionsFragmentInjector) generatedComponent()).injectFragment2((ProfileOptionsDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater into the wrapper makes inflated views see the fragment's Hilt context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper from an earlier attach must belong to the same activity; attaching to another one
    // fails this check.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((OptionsFragmentInjector) generatedComponent()).injectFragment2((ProfileOptionsDialogFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform factory in Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
