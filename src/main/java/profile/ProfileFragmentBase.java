/*
 * Provides Hilt wiring for the profile fragment. The base context is wrapped once, and the wrapper
 * is returned from getContext and used for every inflater the fragment hands out. A lazily built
 * f_2 supplies the object cast to ProfileFragmentInjector, and this fragment is injected exactly
 * once on attach. The injection casts this to ProfileFragment, so only that subclass can attach
 * without a ClassCastException.
 */
package profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import io.lordarel.disco.ui.features.profile.ProfileFragment;

import ui.base.BasePermissionFragment;

public abstract class ProfileFragmentBase extends BasePermissionFragment implements uf.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the pf.a_2.a result for the base context; while it is true, getContext still returns
     * the wrapper after the base context becomes null.
     */
    public boolean hasContextFallback;
    /**
     * The field is volatile and created under componentLock, so threads racing on the first b()
     * call share one instance.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Both attach overloads check and set this flag, so injection runs at most once per instance.
     */
    public boolean injected = false;


    @Override
    public final Context getContext() {
        // Returns null only when there is neither a base context nor the fallback flag.
        if (super.getContext() == null && !hasContextFallback) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }



    public final void initContextWrapper() {
        // A wrapper built on the first attach is kept for every later call.
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasContextFallback = pf.a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The wrapper must exist before b() is called for injection, which is why it is built
        // first.
        initContextWrapper();
        if (!injected) {
            // Inject only on the first attach
            injected = true;
            ((ProfileFragmentInjector) b()).injectProfileFragment((ProfileFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the base inflater into a freshly built wrapper for this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final Object b() {
        // Checked twice, once without componentLock and once while holding it, to avoid locking
        // after the instance exists.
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
        // The condition given to a7.c_2.i passes on the first attach, or when f_2.c on the kept
        // wrapper returns this same activity.
        a7.c_2.i(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProfileFragmentInjector) b()).injectProfileFragment((ProfileFragment)this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed to rf.a_2.b together with this fragment.
        return rf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public ProfileFragmentBase(int layoutId) {
        // The layout id is passed unchanged to BasePermissionFragment.
        super(layoutId);
    }

}
