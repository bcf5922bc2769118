/*
 * Supplies Hilt injection for FollowingFragment, which inflates the fragment_following layout. The
 * component manager is created lazily under a lock and is cast to FollowingInjector to inject.
 * Both onAttach overloads build the context wrapper only once and request injection once, guarded
 * by the injected flag. getContext and onGetLayoutInflater hand out wrapped contexts, and the
 * default view model factory is rebuilt from the superclass factory by rf.a_2.b.
 */
package app.follow3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.lordarel.disco.R;

import ui.base.BasePermissionFragment;

/**
 * Holds the Hilt injection and context wrapping logic for {@link FollowingFragment}.
 */
public abstract class FollowingFragmentBase
        extends BasePermissionFragment implements uf.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextCreated;

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public FollowingFragmentBase() {
        super(R.layout.fragment_following);
    }

    @Override
    public final Object b() {
        // The volatile field lets the unlocked read see a fully built manager, and the lock keeps
        // two threads from each creating one.
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    public final void ensureContextWrapper() {
        if(contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextCreated is set only together with the wrapper, so when it is true a wrapper
            // already exists.
            contextCreated = pf.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the superclass has no context and no wrapper exists, so null is returned.
        // Once a wrapper was built, it is returned even after the superclass context becomes null.
        if(super.getContext() == null && !contextCreated) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // One attach can run both onAttach overloads, and the flag keeps injection to a single
        // call.
        if(!injected) {
            injected = true;
            FollowingFragment fragment = (FollowingFragment) this;
            ((FollowingInjector) b()).inject7();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper built around the original inflater, so views
        // inflated for this fragment get a fragment-scoped context.
        return inflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper test = contextWrapper;
        // The check passes on the first attach, when no wrapper exists yet, or when f_2.c on the
        // existing wrapper returns this same activity. Otherwise the message below is reported.
        a7.c_2.i(
            test == null || dagger.hilt.android.internal.managers.f_2.c(test) == activity,
            "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if(!injected) {
            injected = true;
            FollowingFragment fragment = (FollowingFragment) this;
            ((FollowingInjector) b()).inject7();
        }
    }

    // Overriding default vm factory.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return rf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

}
