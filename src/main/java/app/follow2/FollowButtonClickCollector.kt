/*
 * Toggles whether the signed-in user follows a given user, calling unfollow when isFollowing is
 * true and follow otherwise, and logging any failure. On success it flips the flag on a copy of
 * the user, posts a Refreshing event with the new value, and swaps that copy into the paging items
 * that match the old user.
 */
package app.follow2

import androidx.paging.map as G
import app.follow.UserViewItem
import io.lordarel.disco.data.models.domain.UserDomain
import io.lordarel.disco.ui.features.follow.followers.FollowersViewModel
import kotlinx.coroutines.flow.catch

class FollowButtonClickCollector (
  private val user: UserDomain,
  private val viewModel: FollowersViewModel
) {

  suspend fun collect() {
    (if (user.isFollowing == true) {
      viewModel.userRepository.unfollowUser(user.id)
    } else {
      viewModel.userRepository.followUser(user.id)
    }).catch {
      viewModel.logger.error("failed to update follow status. oldValue: ${user.isFollowing}")
    }.collect {
      viewModel.logger.debug("follow success! oldValue: ${user.isFollowing}")
      // A null isFollowing changes neither the list nor the events, because there is no old value
      // to invert.
      user.isFollowing?.let { oldValue ->
        // Update the user's isFollowing property
        val oldUser = user
        val updatedUser = user.copy(isFollowing = !oldValue)
        viewModel.events.postValue(FollowersViewModel.UiEvent.Refreshing(updatedUser.isFollowing == true))
        viewModel.updateInternalData {
          copy(
            // Only map the changed item, the other items will go unchanged
            pagingItems = pagingItems.G {
              if (it.user == oldUser) {
                UserViewItem.withUser(it, updatedUser)
              } else {
                it
              }
            }
          )
        }
      }
    }
  }
}
