/*
 * Hilt-style base for the create-room fragment. It builds a per-fragment component lazily in b(),
 * wraps the fragment's context so inflated views and lookups see that component, and injects the
 * fragment on the first onAttach. Both onAttach overloads call ensureContextWrapper before
 * injecting, and the shared injected flag stops the second overload from injecting again. The
 * subclass must be a CreateRoomFragment, because injection casts this to that type.
 */
package app.coroutines.createroom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BasePermissionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;

public abstract class CreateRoomFragmentBase extends BasePermissionFragment implements uf.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * b() reads this field without the lock. Because it is volatile, a thread that sees it
     * non-null also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object injectedLock = new Object();

    public boolean injected = false;

    public CreateRoomFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object b() {
        // Double-checked locking: the second null test, made under injectedLock, stops two threads
        // from each creating a manager.
        if (this.componentManager == null)
            synchronized (this.injectedLock) {
                if (this.componentManager == null)
                    this.componentManager = new FragmentComponentManager(this);
            }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Stores the result of pf.a_2.a for the base context. getContext reads this flag when
            // the base context is null.
            this.disableGetContextFix = pf.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When there is no base context and the flag is false, this returns null rather than
        // building a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CreateRoomFragmentInjector) b()).inject((CreateRoomFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper context makes views inflated by this fragment
        // resolve against that wrapper.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition handed to a7.c_2.i holds only when no wrapper exists yet or the existing
        // wrapper's activity is the one now attaching.
        a7.c_2.i(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CreateRoomFragmentInjector) b()).inject((CreateRoomFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return rf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
