/*
 * Shows a bottom sheet with the user's full name above a list of options, both taken from the view
 * model's state. When the binding is set up, it observes the view model's events, then collects
 * the view state while the view lifecycle is at least started. Only after that does it call
 * initialize. Each state emission rewrites the title and replaces the list adapter.
 */
package app.profile.options

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.share.Logger2
import dagger.hilt.android.AndroidEntryPoint
import io.lordarel.disco.R
import io.lordarel.disco.databinding.FragmentDialogProfileOptionsBinding
import io.lordarel.disco.ui.features.profile.bottomoptionsmenu.ProfileOptionsDialogViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.base.BaseBottomSheetDialogFragment
import ui.base.BaseBottomSheetDialogFragment.BottomSheetSize

@AndroidEntryPoint
class ProfileOptionsDialogFragment :
    ProfileOptionsDialogCydeTo<FragmentDialogProfileOptionsBinding>() {

    val viewModel: ProfileOptionsDialogViewModel by viewModels()

    @Inject
    lateinit var settingsStore: Logger2

    /**
     * bind needed logic
     */
    override val bindingCallback: (FragmentDialogProfileOptionsBinding.() -> Unit) = {

        viewModel.events.observe(viewLifecycleOwner, OptionsEventObserver(this@ProfileOptionsDialogFragment))

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { data ->
                    // add user details
                    binding.titleText.text = data.fullName

                    // bind the list of options
                    val adapter = OptionsAdapter(viewModel)
                    adapter.setItems(data.optionItems)

                    // A new adapter is built on every emission with the view model as its option
                    // handler, so taps on options go to the view model and the list is fully
                    // replaced rather than updated.
                    binding.optionsList.adapter = adapter
                }
        }

        /**
         * run the initial view model population
         */
        viewModel.initialize()
    }

    /**
     * The sheet takes the height of its content, so it grows with the number of options.
     */
    override val sheetSize: BottomSheetSize = BottomSheetSize.WrapContent

    /**
     * The layout is inflated without a parent and then bound to the view it produces.
     */
    override val bindingInflater: (LayoutInflater) -> FragmentDialogProfileOptionsBinding =
        {
            FragmentDialogProfileOptionsBinding.bind(
                it.inflate(R.layout.fragment_dialog_profile_options, null, false)
            )
        }
}
