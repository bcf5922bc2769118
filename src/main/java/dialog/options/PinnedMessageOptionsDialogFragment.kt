/*
 * Shows the pinned-message options as a bottom sheet sized to its content. Once the binding
 * exists, the callback observes the view model's navigation events and collects its view state for
 * the lifetime of the view. On each state it resets the title and puts a fresh adapter filled with
 * the state's option items on the list.
 */
package dialog.options

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.lordarel.disco.R
import io.lordarel.disco.databinding.FragmentDialogProfileOptionsBinding
import io.lordarel.disco.ui.features.room.pinnedMessage.bottomoptionsmenu.PinnedMessageOptionsDialogViewModel
import kotlinx.coroutines.launch
import ui.base.BaseBottomSheetDialogFragment.BottomSheetSize

class PinnedMessageOptionsDialogFragment : OptionsFragmentBase<FragmentDialogProfileOptionsBinding>() {
    val viewModel: PinnedMessageOptionsDialogViewModel by viewModels()
    /**
     * The layout is inflated with no parent and then bound, so layout params from a parent are not
     * applied.
     */
    override val bindingInflater: ((layoutInflater: LayoutInflater) -> FragmentDialogProfileOptionsBinding)
        get() = { inflater ->
            FragmentDialogProfileOptionsBinding.bind(
                inflater.inflate(
                    R.layout.fragment_dialog_profile_options,
                    null,
                    false
                )
            )
        }
    override val bindingCallback: ((FragmentDialogProfileOptionsBinding) -> Unit) = {
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            OptionsCommandObserver<Any>(this@PinnedMessageOptionsDialogFragment)
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle drops below STARTED and restarts on its
            // return, so the latest state is applied again.
            viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    binding.titleText.apply {
                        text = getString(R.string.pinned_message_dialog_title)
                    }
                    // A new adapter replaces the old one on every emission, rather than updating
                    // the list in place.
                    DialogOptionsAdapter(viewModel).apply {
                        setItems(it.optionItems)
                    }.also { adapter ->
                        binding.optionsList.adapter = adapter
                    }
                }
        }
    }
    override val sheetSize: BottomSheetSize = BottomSheetSize.WrapContent

    companion object {
        const val defaultFlag: Int = 0b0000
    }
}
