/*
 * Provides Hilt wiring for a bottom-sheet dialog fragment. On attach it builds a wrapped context
 * once, lazily creates a component holder, and injects this fragment through
 * OptionsFragmentInjector exactly once. getContext and the layout inflater both hand out wrapped
 * contexts instead of the raw one. The injection casts this to PinnedMessageOptionsDialogFragment,
 * so only that subclass can attach without a ClassCastException.
 */
package dialog.options;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import ui.base.BaseBottomSheetDialogFragment;

public abstract class OptionsFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetDialogFragment<T> implements uf.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from pf.a_2.a on the base context, and lets getContext return the wrapper even when the
     * base context is null.
     */
    public boolean hasContextFallback;
    /**
     * Volatile so the double-checked creation in b() publishes a fully built instance to other
     * threads.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the fragment is injected once even when both run.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no base context and no fallback flag, null is returned instead of building a
        // wrapper.
        if (super.getContext() == null && !hasContextFallback) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }


    public final void initContextWrapper() {
        // Runs only while no wrapper exists; later attaches reuse the first wrapper.
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasContextFallback = pf.a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The wrapper is built before b() runs, so injection happens with the wrapped context in
        // place.
        initContextWrapper();
        if (!injected) {
            // Inject only on the first attach
            injected = true;
            ((OptionsFragmentInjector) b()).injectFragment((PinnedMessageOptionsDialogFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper built from this fragment and the base inflater.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final Object b() {
        // Checks once without the lock and again while holding componentLock, so concurrent first
        // callers create only one f_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition passed to a7.c_2.i holds when no wrapper exists yet, or when f_2.c on the
        // existing wrapper yields this same activity.
        a7.c_2.i(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((OptionsFragmentInjector) b()).injectFragment((PinnedMessageOptionsDialogFragment)this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is passed to rf.a_2.b together with this
        // fragment.
        return rf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

}
