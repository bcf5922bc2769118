/*
 * Runs the login flow and turns its outcome into one view command, posted to the view model's
 * commands. Because catch sits before collect, a failure posts Dismiss or a message instead of
 * propagating. Each emitted value is checked against verification, profile, conduct and pending
 * deeplink state in that order, and the first match wins.
 */
package app.auth.login

import app.error.SpotifyAccountConnectedException
import io.lordarel.disco.ui.features.auth.login.LoginViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.runBlocking

suspend fun handleLogin(loginViewModel: LoginViewModel, email: String, password: String) {
  loginViewModel.authRepository.login(email = email, password = password)
      .catch { exception ->
        val command = if (exception is SpotifyAccountConnectedException) {
          LoginViewModel.ViewCommand.Dismiss
        } else {
          LoginViewModel.ViewCommand.ShowMessage(exception.localizedMessage ?: exception.toString())
        }
        loginViewModel.commands.setValue(command)
      }
      .collect {
        val command = when {
          loginViewModel.authRepository.needsVerification() -> LoginViewModel.ViewCommand.Finish
          !loginViewModel.sessionRepository.hasFilledCompleteProfile -> LoginViewModel.ViewCommand.ShowSignUp
          !loginViewModel.sessionRepository.hasAcceptedConduct -> LoginViewModel.ViewCommand.ShowHome
          loginViewModel.sessionRepository.pendingDeeplink == null -> LoginViewModel.ViewCommand.ShowRoomError
          else -> {
            val deeplink = loginViewModel.sessionRepository.pendingDeeplink!!
            // Clearing before consuming means a later emission finds null and gets ShowRoomError.
            loginViewModel.sessionRepository.pendingDeeplink = null
            runBlocking { consumePendingDeeplink(deeplink, loginViewModel) }
          }
        }

        loginViewModel.commands.setValue(command)
      }
}
