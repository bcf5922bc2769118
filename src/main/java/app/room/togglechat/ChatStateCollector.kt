/*
 * Turns one-off effects from the toggle-chat view model into UI actions on the sheet. Confirmed
 * shows an elevated error snackbar with a generic message over the sheet's root, and Dismissed
 * closes the sheet.
 */
package app.room.togglechat

import androidx.lifecycle.flowWithLifecycle
import app.ui.widgets.LockerRoomSnackbar
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.room.discussion.togglechatbottomsheet.ToggleChatViewModel
import kotlinx.coroutines.flow.receiveAsFlow

class ChatStateCollector(private val fragment: ToggleChatBottomSheetFragment) {

    /**
     * receiveAsFlow takes items from the channel, so each effect reaches one collector only.
     * flowWithLifecycle pauses collection below STARTED and resumes it afterwards.
     */
    suspend fun collect() = fragment.viewModel.events.receiveAsFlow().flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle).collect {
        when (it) {
            is ToggleChatViewModel.Effect.Confirmed -> with(fragment) {
                LockerRoomSnackbar(binding.root)
                    .apply {
                        applyState(LockerRoomSnackbar.State.ERROR)
                        setMessage(resources.getString(R.string.error_message_generic))
                        elevate()
                        show()
                    }
            }

            is ToggleChatViewModel.Effect.Dismissed -> with(fragment) { dismiss() }
        }
    }
}
