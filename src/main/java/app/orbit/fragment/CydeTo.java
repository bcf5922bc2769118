/*
 * Base for a bottom-sheet dialog fragment that gets its dependencies through Hilt's
 * FragmentComponentManager. The component manager is created on first demand, and the fragment's
 * context and layout inflater are wrapped so that views can reach the component. onAttach injects
 * into SelectOrbitsFragment only once. The injected flag and contextWrapper last across attaches,
 * and the Activity overload rejects a reattach to a different activity.
 */
package app.orbit.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseBottomSheetDialogFragment;

import app.fragment2.FragmentContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.lordarel.disco.ui.features.createroom.selectorbits.SelectOrbitsFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class CydeTo<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile and guarded by componentLock so that generatedComponent can use double-checked
     * creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set before injecting, so a second onAttach call skips injection.
     */
    public boolean injected;
    /**
     * Set from FragmentContextFix when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the base context is gone.
     */
    public boolean wasContextAttached;

    public CydeTo() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and wasContextAttached is false;
        // otherwise it builds the wrapper if needed.
        if (super.getContext() == null && !this.wasContextAttached) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper even if super.getContext changes.
        if (this.contextWrapper == null) {

            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.wasContextAttached = FragmentContextFix.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The cast assumes this instance is a SelectOrbitsFragment and that its component
        // implements SelectOrbitsInjector; if either is not so, it throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((SelectOrbitsInjector) generatedComponent()).injectSelectOrbitsFragment((SelectOrbitsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the base inflater into a new context wrapper, so inflated views can
        // reach the fragment's component.
        return layoutInflaterSuper.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterSuper, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is the one being attached. A
        // fragment reattached to a different activity fails with IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SelectOrbitsInjector) generatedComponent()).injectSelectOrbitsFragment((SelectOrbitsFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory in Hilt's fragment factory so ViewModels can get their
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
