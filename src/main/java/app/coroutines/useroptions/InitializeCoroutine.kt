/*
 * Fetches the full profile for the view model's user id and caches it on the view model. It then
 * publishes a Loaded state listing three options: block or unblock, chosen by the profile's block
 * flag, then report and share. A failed fetch sends an error event instead of a state.
 */
package app.coroutines.useroptions

import io.lordarel.disco.R
import io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel
import io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel.OptionsState
import io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel.UserOptionsEvent.ShowError
import app.profile.options.DialogOptionsViewItem as DialogOptionItem
import kotlinx.coroutines.flow.catch

internal suspend fun UserOptionsDialogViewModel.initialize() {
  userRepository.fetchFullProfileDetails(userId)
    .catch {
      events.setValue(ShowError(stringProvider.getString(R.string.error_message_generic)))
    }
    .collect {
      // Cached so that blockUser can read the name and set the block flag on this same object.
      user = it
      uiState.value = OptionsState.Loaded(it, listOf(
        if (it.didBlock) {
          DialogOptionItem(
            OptionType.UNBLOCK,
            R.drawable.encore_icon_check_alt_24,
            stringProvider.getString(R.string.user_options_unblock)
          )
        } else {
          DialogOptionItem(OptionType.BLOCK, R.drawable.encore_icon_block_24, stringProvider.getString(R.string.user_options_block))
        },
        DialogOptionItem(OptionType.REPORT, R.drawable.encore_icon_flag_24, stringProvider.getString(R.string.user_options_report)),
        DialogOptionItem(OptionType.SHARE, R.drawable.encore_icon_share_android_24, stringProvider.getString(R.string.user_options_share)),
      ))
    }
}
