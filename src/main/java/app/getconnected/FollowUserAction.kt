/*
 * Follows the recommended user in the given item. The repository's flow is collected only to run
 * it, and its values are discarded. On failure, an error event is sent to the UI and the person
 * module at position is updated with false.
 */
package app.getconnected

import feed.modules.ConnectedPersonModuleItem
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class FollowUserAction(
    private val viewModel: GetConnectedViewModel,
    private val userItem: ConnectedPersonModuleItem,
    private val position: Int,
) {

    suspend operator fun invoke() {
        viewModel.dataMapper.userRepository.followUser(userItem.userDomain.id)
            .catch { error ->
                viewModel.uiEvents.send(
                    GetConnectedViewModel.Event.Error(
                        message = error.message
                            ?: viewModel.stringProvider.getString(R.string.error_message_generic),
                    ),
                )
                // This runs after the error event is sent. It passes false, while LeaveOrbitAction
                // passes true at the same point, so each failure path writes the state opposite to
                // the attempted action.
                viewModel.updatePersonModule(userItem, false, position)
            }
            .collect()
    }
}
