/*
 * Reacts to LifecycleOwner values by adding a FragmentViewBindingDelegate.ViewLifecycleObserver
 * for the stored delegate to each owner's lifecycle.
 */
package app.share;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.utils.FragmentViewBindingDelegate;

public final class ViewBindingObserver implements Observer {
    public final FragmentViewBindingDelegate delegate;

    public ViewBindingObserver(FragmentViewBindingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object input) {
        FragmentViewBindingDelegate viewBindingDelegate = this.delegate;
        LifecycleOwner it = (LifecycleOwner) input;
        Intrinsics.checkNotNullParameter(viewBindingDelegate, "this$0");
        // Null owners are skipped. Each non-null value adds a new observer, so an owner delivered
        // twice gets two.
        if (it != null) {
            it.getLifecycle().addObserver(new FragmentViewBindingDelegate.ViewLifecycleObserver(viewBindingDelegate));
        }
    }
}
