/*
 * Follows or unfollows one user based on its current isFollowing flag, logs the outcome, and on
 * success sends a Refreshing event and swaps in a copy of the user with the flag flipped.
 */
package app.follow3

import io.lordarel.disco.data.models.domain.UserDomain
import io.lordarel.disco.ui.features.follow.following.FollowingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class FollowButtonClickJob(private val domain: UserDomain, private val viewModel: FollowingViewModel) {
  suspend fun run() {
    // A null isFollowing is treated like false, so the user is followed.
    val flow: Flow<Unit> =
      if (domain.isFollowing == true) {
        viewModel.userRepository.unfollowUser(id = domain.id)
      } else {
        viewModel.userRepository.followUser(id = domain.id)
      }
    flow
      .catch {
        when (it) {
          else -> {
            viewModel
              .logger
              .error(
                message =
                  "failed to update follow status. oldValue: ${domain.isFollowing}"
              )
          }
        }
      }
      .collect {
        viewModel
          .logger
          .info(message = "follow success! oldValue: ${domain.isFollowing}")
        // If isFollowing is null, nothing is replaced and no event is sent, even after a
        // successful call.
        domain.isFollowing?.let { oldValue ->
          val oldDomain = domain
          val newDomain = domain.copy(isFollowing = !oldValue)
          // Example: oldValue true gives newDomain.isFollowing false, so Refreshing(false) is
          // sent.
          viewModel.events.value =
            FollowingViewModel.UiEvent.Refreshing(isRefreshing = newDomain.isFollowing == true)
          viewModel.replaceUser(oldDomain, newDomain)
        }
      }
  }
}
