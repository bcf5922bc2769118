package app.follow2;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import io.lordarel.disco.R;
import ui.base.BasePermissionFragment;

/**
 * Base of the followers list: its layout, and view models from Hilt's factory.
 */
public abstract class FragmentStatefulBase extends BasePermissionFragment implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    public FragmentStatefulBase() {
        super(R.layout.fragment_followers);
    }

    /** The fragment's component, built once under the lock; Hilt's view model factory reads it. */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return rf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
