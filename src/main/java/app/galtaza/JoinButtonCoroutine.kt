/*
 * Toggles orbit membership by choosing unfollow or follow from the current isJoined flag and
 * collecting that flow. Every emission flips isJoined, an error sends Dismiss, and completion
 * sends Close.
 */
package app.galtaza

import io.lordarel.disco.ui.features.profile.bottom_popup.GaltaZaViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

class JoinButtonCoroutine(
    private val viewModel: GaltaZaViewModel,
) {
    suspend fun joinOrbit() {
        // Leave the orbit when already joined, otherwise join it
        val flow = if ((viewModel.currentId as OrbitInternalData).isJoined) {
            viewModel.repository.unfollow(viewModel.orbitId)
        } else {
            viewModel.repository.follow(viewModel.orbitId)
        }
        flow
            .catch {
                viewModel.events.setValue(GaltaZaViewModel.UiEvent.Dismiss)
            }
            .onCompletion {
                viewModel.events.setValue(GaltaZaViewModel.UiEvent.Close)
            }
            .collect {
                // Flips relative to the current value, so two emissions would restore the original
                // flag.
                viewModel.updateInternalData { copy(isJoined = !isJoined) }
            }
    }
}
