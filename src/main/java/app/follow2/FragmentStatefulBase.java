package app.follow2;

import androidx.lifecycle.ViewModelProvider;

import io.lordarel.disco.R;
import ui.base.BasePermissionFragment;

/**
 * Base of the followers list: its layout, and view models from Hilt's factory.
 */
public abstract class FragmentStatefulBase extends BasePermissionFragment {

    public FragmentStatefulBase() {
        super(R.layout.fragment_followers);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return rf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
