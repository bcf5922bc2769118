/*
 * Extension on the options view model that blocks the loaded user through the repository. A
 * failure becomes an error event. Each emitted value posts a success message with the user's name
 * and marks the cached user as blocked.
 */
package app.coroutines.useroptions

import io.lordarel.disco.R
import io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel
import io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel.UserOptionsEvent.ShowError
import io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel.UserOptionsEvent.ShowSuccess
import kotlinx.coroutines.flow.catch

internal suspend fun UserOptionsDialogViewModel.blockUser() {
  userRepository.blockUser(userId)
    .catch {
      events.setValue(ShowError(stringProvider.getFormattedString(R.string.error_message_generic)))
    }.collect {
      // With no cached user, the formatted name falls back to an empty string.
      events.setValue(ShowSuccess(stringProvider.getFormattedString(R.string.user_block_success_format, user?.fullName.orEmpty())))
      user?.didBlock = true
    }
}
