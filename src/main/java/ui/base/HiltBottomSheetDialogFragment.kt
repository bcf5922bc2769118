package ui.base

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * What Hilt generates under an @AndroidEntryPoint bottom sheet with no injected fields (the room report and
 * all-listeners sheets): its own fragment component, whose factory makes the sheet's view models.
 */
abstract class HiltBottomSheetDialogFragment<T : ViewBinding> : BaseBottomSheetDialogFragment<T>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
