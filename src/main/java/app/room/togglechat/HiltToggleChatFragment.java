/*
 * Gives a bottom sheet fragment Hilt-style injection. On attach it wraps the host context with
 * FragmentComponentManager, builds the component lazily through b(), and injects the fragment
 * through ToggleChatComponent. Both onAttach overloads share the injected flag, so whichever runs
 * first does the injection and the other skips it.
 */
package app.room.togglechat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.base.BaseBottomSheetDialogFragment;

public abstract class HiltToggleChatFragment<T extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetDialogFragment<T> implements
        uf.b_2 {

    /**
     * Created at most once by b() under lock; volatile so the unsynchronized first check sees a
     * fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;
    public boolean isHiltContext;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object lock;

    public HiltToggleChatFragment() {
        super();
        lock = new Object();
        injected = false;
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach the superclass context is null and isHiltContext is false, so
        // null is returned rather than a wrapper around nothing.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(), this
            );
            // Assigned only here, so it keeps its value after detach; getContext() then still
            // returns the old wrapper while this is true.
            isHiltContext = pf.a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Set before injecting so a repeated or overloaded onAttach skips it; the cast throws
            // unless this object is a ToggleChatBottomSheetFragment.
            injected = true;
            ((ToggleChatComponent) b()).inject(
                    (ToggleChatBottomSheetFragment)this
            );
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle state) {
        LayoutInflater inflater = super.onGetLayoutInflater(state);
        // Builds a fresh wrapper from the inflater itself rather than reusing contextWrapper, so
        // inflated views get the fragment-bound context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                inflater, this)
        );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // True when no wrapper exists yet or the existing wrapper resolves to this same activity.
        a7.c_2.i(wrapper == null || FragmentComponentManager.findActivity(
                wrapper
        ) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ToggleChatComponent) b()).inject(
                    (ToggleChatBottomSheetFragment)this
            );
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return rf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
