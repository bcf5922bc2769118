/*
 * Base dialog fragment that adds a Hilt fragment component to a view-binding dialog. On attach it
 * wraps the host context in a FragmentContextWrapper, returns that wrapper from getContext and
 * uses it for cloned layout inflaters. It injects the fragment the first time either onAttach
 * overload runs. The component manager is built lazily under double-checked locking, and the
 * default view-model factory is routed through Hilt's fragment factory.
 */
package app.welnonia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.fragment2.FragmentContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ui.base.BaseBindingDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ComponentFragment<T extends ViewBinding> extends BaseBindingDialogFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean componentAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock, and the second check inside the lock
        // stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initializeContext() {
        // The wrapper is built once; later calls keep the first wrapper even if the parent context
        // has changed.
        if (this.contextWrapper == null) {
            Context parentContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            // Stores the result of FragmentContextFix.isContextFixDisabled for the parent context;
            // getContext reads it when the fragment has no context.
            this.componentAvailable = FragmentContextFix.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and null is returned instead of wrapping a
        // null context. If componentAvailable was set by an earlier attach, the old wrapper is
        // returned even after detach.
        if (super.getContext() == null && !this.componentAvailable) {
            return null;
        } else {
            this.initializeContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // initializeContext runs before injection, so getContext already returns the wrapper
        // during injectFragment.
        this.initializeContext();
        // Both onAttach overloads share this flag, so injection runs at most once. The cast fails
        // for any subclass other than WelnoNiaFragment.
        if (!this.injected) {
            this.injected = true;
            AttachCallback callback = (AttachCallback) this.generatedComponent();
            WelnoNiaFragment _this = (WelnoNiaFragment) this;
            callback.injectFragment(_this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper around its own context, so views inflated here get
        // a component-aware context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Rejects attaching to a second activity. When a wrapper already exists, the activity it
        // wraps must be this one, or checkState fails with the message shown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            this.injected = true;
            AttachCallback callback = (AttachCallback) this.generatedComponent();
            WelnoNiaFragment _this = (WelnoNiaFragment) this;
            callback.injectFragment(_this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt's fragment-level
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
