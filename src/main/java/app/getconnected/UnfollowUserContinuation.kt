/*
 * Sends an unfollow request for one person item through the view model's user repository and only
 * handles failure. On error it sends an Error event carrying the throwable's message, or a generic
 * string when that is null, then updates the person module at the item's position.
 */
package app.getconnected

import feed.modules.ConnectedPersonModuleItem
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Coroutine body started from [GetConnectedViewModel.unfollowUser]
 */
internal class UnfollowUserContinuation(
    private val viewModel: GetConnectedViewModel,
    private val userItem: ConnectedPersonModuleItem,
    private val position: Int,
) {
    /** Continue execution */
    suspend operator fun invoke() {
        // The flow does nothing until collect() runs, and collect() with no action discards any
        // emitted values.
        viewModel.dataMapper.userRepository
            .unfollowUser(userItem.userDomain.id)

            // catching and reporting errors to Events also prevents crashing
            .catch { throwable ->
                viewModel.uiEvents.send(
                    GetConnectedViewModel.Event.Error(
                        message = throwable.message
                            ?: viewModel.stringProvider.getString(R.string.error_message_generic)
                    )
                )

                // This runs only on failure, after the error event, with true and the original
                // position.
                viewModel.updatePersonModule(
                    userItem,
                    true,
                    position
                )
            }
            .collect()
    }
}
