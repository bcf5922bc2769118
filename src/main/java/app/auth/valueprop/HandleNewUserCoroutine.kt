/*
 * Runs Spotify sign-up for a new user and turns the repository flow's outcome into button-state
 * updates and events on the view model's events channel. A failure puts the button back to its
 * login label, hides the loader, resets alpha to 1 and sends an error event. Each successful
 * emission shows the continue label, hides the loader and sends the resolved start destination.
 */
package app.auth.valueprop

import app.flow.updateState
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropViewModel
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropViewModel.Event
import kotlinx.coroutines.flow.catch

internal class HandleNewUserCoroutine(viewModel: ValuePropViewModel) :
    FlowViewModelSuspendLambda<ValuePropViewModel, Unit>(viewModel) {
    override suspend fun invoke() {
        // catch only handles errors from the upstream signUpSpotify flow, not errors thrown inside
        // the collect block below.
        viewModel.authRepository.signUpSpotify().catch {
            viewModel.authButtonState.updateState {
                it.copy(
                    spotifyButtonText = viewModel.stringProvider.getString(R.string.spotify_login),
                    showLoader = false,
                    alpha = 1f
                )
            }
            viewModel.events.send(
                Event.ErrorEvent(
                    viewModel.stringProvider.getString(R.string.authentication_failed_if_you)
                )
            )

        }.collect {
            viewModel.authButtonState.updateState {
                it.copy(
                    spotifyButtonText = viewModel.stringProvider.getString(R.string.continue_on_spotify),
                    showLoader = false
                )
            }
            viewModel.events.send(viewModel.resolveStartDestination())
        }
    }

}
