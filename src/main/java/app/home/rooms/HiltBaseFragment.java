/*
 * Abstract Hilt base fragment for the home rooms layout. It lazily builds a single
 * FragmentComponentManager shared by all callers. It wraps the host context so that both
 * getContext and the layout inflater hand out the wrapped context. It injects itself on whichever
 * onAttach overload runs first; the shared injected flag stops a second injection, and the cast to
 * MyGroupsRoomsFragment means only that subclass can attach.
 */
package app.home.rooms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.lordarel.disco.R;

import ui.base.BasePermissionFragment;

public abstract class HiltBaseFragment extends BasePermissionFragment implements uf.b_2 {

	public final Object componentLock = new Object();

	/**
	 * volatile, so a manager created under the lock in b() is seen fully built by threads that
	 * skip the lock.
	 */
	public volatile FragmentComponentManager componentManager;

	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	/**
	 * Set from pf.a_2.a on the host context; getContext returns null only when the super context
	 * is null and this is false.
	 */
	public boolean usesHostContext;

	public boolean injected = false;

	/** Construct the HiltBaseFragment using the home rooms layout. */
	public HiltBaseFragment() {
		super(R.layout.fragment_home_rooms);
	}

	@Override
	public final Object b() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	public final void ensureContextWrapper() {
		// Built once on first use; later calls, such as those from getContext, reuse the same
		// wrapper.
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			usesHostContext = pf.a_2.a(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		if (super.getContext() == null && !usesHostContext) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public final void onAttach(@NonNull Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			((RoomsFragmentInjector) b()).injectMyGroupsRoomsFragment(((MyGroupsRoomsFragment) this));
		}
	}

	@NonNull
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Views inflated through the fragment receive the wrapped context instead of the host one.
		return inflater.cloneInContext(
				(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(@NonNull Activity activity) {
		super.onAttach(activity);
		// The condition holds on the first attach, when no wrapper exists yet, or when the
		// wrapper's activity is the one being attached.
		a7.c_2.i(
				contextWrapper == null
						|| FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			((RoomsFragmentInjector) b()).injectMyGroupsRoomsFragment(((MyGroupsRoomsFragment) this));
		}
	}

	@NonNull
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return rf.a_2.b(
				this, super.getDefaultViewModelProviderFactory());
	}
}
