package app.galtaza;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ui.base.BaseBottomSheetDialogFragment;

/**
 * Base of the orbit bottom sheet: its view models come from Hilt's factory.
 */
public abstract class OrbitCydeTo<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> {

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
