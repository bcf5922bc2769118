/*
 * Hilt base for the room container fragment. It builds the fragment's dependency component lazily,
 * wraps the host context so lookups resolve through that component, and injects the fragment once,
 * through RoomFragmentAttacher, on first attach. getContext, both onAttach overloads and
 * onGetLayoutInflater all use the shared context wrapper, which is created once and then reused.
 * View models come from the Hilt-aware default factory.
 */
package app.room.flows;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BasePermissionFragment;
import dagger.hilt.internal.Preconditions;
import app.fragment2.FragmentContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import io.lordarel.disco.ui.features.room.RoomContainerFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RoomFragmentBase extends BasePermissionFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RoomFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag decides whether getContext still returns the wrapper once the fragment has
            // no context of its own.
            this.contextWrapperReady = FragmentContextFix.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment has no context and the flag is false, null is returned, as a plain
        // fragment would do. Otherwise the wrapper is returned, built first if needed.
        if (super.getContext() == null) {
            if (!this.contextWrapperReady) {
                return null;
            }
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag limits injection to one call even when both onAttach overloads run for
        // the same attach. The cast requires this instance to be a RoomContainerFragment.
        if (!this.injected) {
            this.injected = true;
            ((RoomFragmentAttacher) generatedComponent()).attach((RoomContainerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see the wrapped context rather than the raw
        // one.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the fragment is attached again to a different
        // activity, because the existing wrapper is bound to the first one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RoomFragmentAttacher) generatedComponent()).attach((RoomContainerFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested through it can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
