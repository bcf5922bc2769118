/*
 * Base fragment for the orbit search screen. It creates its component manager on first use, wraps
 * its context for component lookups, and injects the SearchOrbitsFragment subclass on first
 * attach. Both onAttach overloads share the injected flag, so injection runs once however often
 * attach happens. getContext and onGetLayoutInflater hand out the wrapped context rather than the
 * raw one.
 */
package app.search.orbit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.lordarel.disco.R;

import ui.base.BasePermissionFragment;

public abstract class SearchOrbitsCydeTo extends BasePermissionFragment implements uf.b_2 {
    /**
     * Created once by initializeComponentContext and then reused. onAttach checks it against a
     * later activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set together with the wrapper and never recomputed, so it reflects the context seen at first
     * initialization.
     */
    public boolean hasBaseContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public SearchOrbitsCydeTo() {
        super(R.layout.fragment_search_orbits);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock keeps racing threads from creating two.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            this.hasBaseContext = pf.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no context and none was recorded at
        // initialization. Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return rf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper context, so views inflated for this fragment
        // receive the wrapper rather than the original context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // With no wrapper yet this is a first attach and the check passes. Otherwise it fails only
        // when f_2.c resolves the existing wrapper to a different activity, and a7.c_2.i then
        // receives false with the message.
        boolean attachedToSameContext = true;
        if (viewComponentManager$FragmentContextWrapper != null
                && dagger.hilt.android.internal.managers.f_2.c(viewComponentManager$FragmentContextWrapper) != activity) {
            attachedToSameContext = false;
        }
        a7.c_2.i(attachedToSameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The cast assumes the runtime class is SearchOrbitsFragment; any other subclass fails
        // with ClassCastException. The flag is set first so the other overload will not inject
        // again.
        if (!this.injected) {
            this.injected = true;
            ((SearchOrbitsInjector) b()).inject((SearchOrbitsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same sequence as the Activity overload but without the same-context check. The shared
        // flag keeps injection to a single run.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SearchOrbitsInjector) b()).inject((SearchOrbitsFragment) this);
        }
    }
}
