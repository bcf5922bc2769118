/*
 * Leaves the orbit in the given item by collecting the repository's leave flow and discarding what
 * it emits. If the flow fails, an error event is sent, using the generic string when the error has
 * no message, and the orbit module is updated.
 */
package app.getconnected

import feed.modules.ConnectedOrbitModuleItem
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class LeaveOrbitAction(
    private val viewModel: GetConnectedViewModel,
    private val orbitItem: ConnectedOrbitModuleItem,
    private val position: Int,
) {

    suspend operator fun invoke() {
        viewModel.dataMapper.orbitRepository.leaveOrbit(orbitItem.recommendedOrbit.id)
            .catch { error ->
                viewModel.uiEvents.send(
                    GetConnectedViewModel.Event.Error(
                        message = error.message
                            ?: viewModel.stringProvider.getString(R.string.error_message_generic),
                    ),
                )
                // On a failed leave, true is passed, while JoinOrbitAction passes false here, so
                // the module is set to the state opposite to leaving.
                viewModel.updateOrbitModule(orbitItem, true, position)
            }
            .collect()
    }
}
