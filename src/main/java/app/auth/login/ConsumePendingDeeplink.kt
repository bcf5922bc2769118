/*
 * Maps a pending deeplink to the login screen's next view command; only a room link needs the view
 * model, which resolves it by room id.
 */
package app.auth.login

import io.lordarel.disco.deeplinks.Deeplink
import io.lordarel.disco.ui.features.auth.login.LoginViewModel

suspend fun consumePendingDeeplink(
  deeplink: Deeplink?,
  viewModel: LoginViewModel
): LoginViewModel.ViewCommand {
  // A null deeplink falls to the else branch and yields ShowRoomError, the same command as Home.
  return when (deeplink) {
    is Deeplink.Home -> LoginViewModel.ViewCommand.ShowRoomError
    is Deeplink.Room -> viewModel.getRoomViewCommand(deeplink.roomId)
    is Deeplink.Settings -> LoginViewModel.ViewCommand.ShowPlayer
    is Deeplink.User -> LoginViewModel.ViewCommand.OpenUserProfile(deeplink.userId)
    is Deeplink.Profile -> LoginViewModel.ViewCommand.OpenUserProfile(deeplink.userId)
    else -> LoginViewModel.ViewCommand.ShowRoomError
  }
}
