/*
 * Gives a bottom-sheet dialog fragment Hilt dependency injection. The component manager is built
 * lazily on first request and shared by all later calls. The context is wrapped once, and that
 * wrapper is both what getContext returns and what the layout inflater is cloned into. Each
 * onAttach overload wraps the context and then injects through FragmentInjector, guarded by the
 * same flag. The default view model factory is routed through Hilt.
 */
package app.galtemex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.fragment2.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

// Hilt base for bottom sheets: wraps the fragment context and injects the fragment on first attach.
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManager {
  /**
   * Built once by initContextWrapper and never reset, so every later attach sees the same wrapper.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextReady;

  /**
   * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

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

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set together with the wrapper; getContext reads it to decide whether to answer before
      // attach.
      contextReady = FragmentContextFix.isContextFixDisabled(super.getContext());
    }
  }

  // Returns null before attach unless the context fix is disabled.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overloads can run for one attach, and the flag keeps injection to once per
    // instance. Any subclass other than GalteMexFragment fails the cast with
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((GalteMexFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Rejects an attach to a different activity: once a wrapper exists, it must resolve to the
    // same activity passed here.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper)
                == activity,
        "onAttach called multiple times with different Context! Hilt"
            + " Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((GalteMexFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models obtained from this fragment go through Hilt's
    // fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
