/*
 * Follows a user via the view model's repository and, per emitted result, hands updateId a
 * FollowerIncrement built from the captured follower count. Upstream errors become a
 * ShowErrorMessage event, and the flow then completes without reaching the collector.
 */
package app.userdetails

import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.UserDomain
import io.lordarel.disco.ui.features.user.details.UserDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class FollowUserAction(
    private val viewModel: UserDetailsViewModel,
    private val userId: String,
    private val userDomain: UserDomain
) {
    suspend fun run() {
        // catch covers only the followUser flow; an exception thrown by the collector reaches
        // run's caller.
        viewModel.userRepository
            .followUser(userId)
            .catch { error -> FollowErrorHandler(viewModel).handle(error) }
            .collect(FollowResultCollector(userDomain, viewModel))
    }

    class FollowErrorHandler(private val viewModel: UserDetailsViewModel) {
        suspend fun handle(error: Throwable) {
            // A null localized message falls back to the generic error string.
            val message = error.localizedMessage
                ?: viewModel.stringProvider.getString(R.string.error_message_generic)
            viewModel.events.postValue(UserDetailsViewModel.UserDetailsEvent.ShowErrorMessage(message))
        }
    }

    class FollowResultCollector(
        private val userDomain: UserDomain,
        private val viewModel: UserDetailsViewModel
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            val numberOfFollowers = userDomain.profileInfo.numberOfFollowers
            viewModel.updateId(FollowerIncrement(numberOfFollowers))
        }
    }
}
