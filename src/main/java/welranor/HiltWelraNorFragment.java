/*
 * Supplies the Hilt setup under WelraNorFragment. It lazily builds one FragmentComponentManager,
 * wraps the fragment's context and layout inflater in Hilt's fragment context wrapper, and injects
 * the fragment once on attach. Both onAttach overloads set up the wrapper before injecting, and
 * the injected flag makes whichever runs first the only one that injects.
 */
package welranor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.lordarel.disco.R;

import ui.base.BasePermissionFragment;

/**
 * Base class that gives WelraNorFragment its injection component and wrapped context, and
 * inflates fragment_all_orbits.
 */
public abstract class HiltWelraNorFragment extends BasePermissionFragment implements uf.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    /**
     * volatile together with componentLock gives double-checked creation in b(), so concurrent
     * callers end up with one manager.
     */
    public volatile FragmentComponentManager hilt_injector;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a second onAttach, or the other overload, skips injection.
     */
    public boolean injected = false;

    public HiltWelraNorFragment() {
        super(R.layout.fragment_all_orbits);
    }

    @Override
    public final Object b() {
        if (this.hilt_injector == null) {
            synchronized (this.componentLock) {
                if (this.hilt_injector == null) {
                    this.hilt_injector = new FragmentComponentManager(this);
                }
            }
        }
        return this.hilt_injector.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both values are taken once, from the base context present when the wrapper is first
            // built.
            this.getContextFixDisabled = pf.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the flag false, a missing base context means no context is returned. With the flag
        // true, the wrapper is returned even then, and one that is already built stays in use.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        // The component is cast to FragmentInjector and this to WelraNorFragment, so only that
        // subclass can attach without a ClassCastException.
        this.injected = true;
        ((FragmentInjector) b()).inject((WelraNorFragment) this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return rf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or when the wrapper resolves to this same
        // activity.
        a7.c_2.i(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) b()).inject((WelraNorFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned clone get, as their context, the Hilt wrapper built
        // around this inflater.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
