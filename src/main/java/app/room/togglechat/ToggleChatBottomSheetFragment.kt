/*
 * A bottom sheet where the user switches a room's chat on or off and saves the choice. Once the
 * binding is ready, it starts one coroutine for view-model effects and one that mirrors view state
 * into the toggle and save button. It then passes toggle changes and save clicks to listener
 * objects.
 */
package app.room.togglechat

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentChatToggleBinding
import app.alnemex.ClickHandler
import app.galtemex.CheckChangeListener
import io.lordarel.disco.ui.features.room.discussion.togglechatbottomsheet.ToggleChatViewModel
import kotlinx.coroutines.launch
import ui.base.BaseBottomSheetDialogFragment

class ToggleChatBottomSheetFragment : HiltToggleChatFragment<FragmentChatToggleBinding>() {

    override val bindingInflater: (inflater: LayoutInflater) -> FragmentChatToggleBinding
        get() = FragmentChatToggleBinding::inflate

    /**
     * Launching in the view lifecycle scope cancels both collectors when the view is destroyed, so
     * they never touch a released binding.
     */
    override val bindingCallback: (FragmentChatToggleBinding) -> Unit = {
        viewLifecycleOwner.lifecycleScope.launch { ChatStateCollector(this@ToggleChatBottomSheetFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch { ToggleStateCollector(this@ToggleChatBottomSheetFragment).collect() }
        binding.allowChatToggleOnOff.setOnCheckedChangeListener(CheckChangeListener(this, 1))
        binding.saveButton.setOnClickListener(ClickHandler(this, 18))
    }

    override val sheetSize: BaseBottomSheetDialogFragment.BottomSheetSize =
        BaseBottomSheetDialogFragment.BottomSheetSize.WrapContent

    /**
     * Scoped to this fragment. Both collectors read its events and viewState through this
     * property.
     */
    val viewModel: ToggleChatViewModel by viewModels()

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
