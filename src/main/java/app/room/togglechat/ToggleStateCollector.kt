/*
 * Copies each view state into the sheet, setting the save button's enabled state and the toggle's
 * checked state, while the view is at least started.
 */
package app.room.togglechat

import androidx.lifecycle.flowWithLifecycle

class ToggleStateCollector(private val fragment: ToggleChatBottomSheetFragment) {

    suspend fun collect() = fragment.viewModel.viewState.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
        .collect {
            with(fragment) {
                binding.saveButton.isEnabled = it.isEnabledSaveButton
                binding.allowChatToggleOnOff.isChecked = it.allowChat
            }
        }
}
