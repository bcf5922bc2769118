/*
 * Leaves an orbit through the repository. If the leave flow fails, the orbit is marked as joined
 * again and the error message is posted as a UI event.
 */
package app.search.orbit

import io.lordarel.disco.ui.features.search.orbit.SearchOrbitsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class LeaveOrbitCoroutine(private val viewModel: SearchOrbitsViewModel, private val orbitId: String) {

    suspend operator fun invoke() {

        viewModel.repository.leaveOrbit(orbitId)
                .catch {

                    // adjust in list to reflect actual back end state
                    viewModel.setOrbitJoinedStatus(orbitId, true)

                    // A missing error message is sent as an empty string.
                    viewModel.events.setValue(
                            SearchOrbitsViewModel.UiEvent.Message2(it.message ?: ""))
                }.collect()
    }
}
