/*
 * Exchanges a Spotify authorization code and the view model's redirect URI through the auth
 * repository, then routes the outcome to the view model. Load-state changes drive the loader and
 * button label. Failures are logged and sent as an error event, and each emitted result becomes
 * one navigation event.
 */
package app.auth.valueprop

import app.flow.onLoadStateChanges
import app.flow.updateState
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropViewModel
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropViewModel.Event
import kotlinx.coroutines.flow.catch

internal class HandleSpotifyLoginCoroutine(viewModel: ValuePropViewModel, val code: String) :
    FlowViewModelSuspendLambda<ValuePropViewModel, Unit>(viewModel) {
    override suspend fun invoke() {
        viewModel.authRepository.spotifyAuthenticate(code, viewModel.redirectUri)
            .onLoadStateChanges {
                // it is the loading flag: true shows the loader with the logging-in label, and
                // false hides the loader and shows the continue label.
                viewModel.authButtonState.updateState { state ->
                    state.copy(
                        showLoader = it,
                        spotifyButtonText = if (it)
                            viewModel.stringProvider.getString(R.string.logging_in) else viewModel.stringProvider.getString(
                            R.string.continue_on_spotify
                        )
                    )
                }
            }.catch { throwable ->
                viewModel.logger.log("Failed to login with spotify account with error: ${throwable}")
                viewModel.events.send(Event.ErrorEvent(throwable.localizedMessage))
            }
            .collect {
                // Only a result of exactly "NEW_USER" opens the new-account dialog; any other
                // string, such as "EXISTING", goes to the resolved start destination.
                val isNewUser = it == "NEW_USER"
                val event = when {
                    isNewUser -> Event.ShowNewAccountDialog
                    !isNewUser -> viewModel.resolveStartDestination()
                    else -> null
                }
                event?.let {
                    viewModel.events.send(event)
                }
            }
    }

}
