/*
 * Hilt base for the discussion fragment. It wraps the fragment's context and layout inflater in
 * Hilt's fragment context wrapper. It builds the component manager lazily, with double-checked
 * locking. On the first attach it injects once by casting the component to StateListener and
 * passing itself as a DiscussionFragment. Both onAttach overloads share the injected flag, so
 * whichever runs first does the injection and the other returns early.
 */
package discussion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.lordarel.disco.R;

import ui.base.BasePermissionFragment;

public abstract class BaseDiscussionFragment extends BasePermissionFragment implements uf.b_2 {
    /**
     * Built once by ensureContextWrapper; getContext hands out this wrapper in place of the raw
     * host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of pf.a_2.a on the raw context, taken when the wrapper is built; getContext checks it
     * when there is no host context.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked null check in b() sees a fully built manager published by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    /**
     * Guards injection so that it happens at most once per instance, even though two attach paths
     * can reach it.
     */
    public boolean injected;

    public BaseDiscussionFragment() {
        super(R.layout.fragment_discussion);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call builds the wrapper, so later attaches keep the same wrapper object.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context contextOnGetContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextOnGetContext, this);
            this.contextInjected = pf.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, and unless contextInjected is set this returns
        // null instead of building a wrapper around nothing.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object b() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models obtained through this fragment go through
        // Hilt's factory.
        return rf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((StateListener) b()).onUpdate((DiscussionFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the Hilt wrapper, so views inflated for this fragment see the
        // wrapped context and not the plain activity context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // If a wrapper already exists, its base context must be this same activity; a second
        // attach to a different activity fails this check with the given message.
        a7.c_2.i(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((StateListener) b()).onUpdate((DiscussionFragment) this);
    }
}
