/*
 * Builds a paged stream of the users the current user follows and pushes each page snapshot into
 * the view model's internal state. Each domain user becomes a view item flagged when its id
 * matches the session user id. The stream is cached in the view model's scope. Errors are logged.
 * After each snapshot a Retry event is written to the view model's events.
 */
package app.follow3

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.flow.updateState
import app.follow.FollowTabType
import app.follow.UserViewItem
import app.paging.FollowPagingSource
import io.lordarel.disco.data.models.domain.UserDomain
import io.lordarel.disco.ui.features.follow.following.FollowingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class FetchFollowingListJob(private val viewModel: FollowingViewModel) {
  suspend fun run() {
    // The factory makes a new FollowPagingSource for each source the pager needs, reading
    // currentUserId at that time; a null initialKey starts at the first page.
    Pager(
      config = PagingConfig(pageSize = FollowPagingSource.FetchSize),
      initialKey = null,
      pagingSourceFactory = {
        FollowPagingSource(
          meId = viewModel.currentUserId,
          userRepository = viewModel.userRepository,
          tabType = FollowTabType.FOLLOWING
        )
      }
    )
        .flow
        .map { pagingData: PagingData<UserDomain> ->
          pagingData.map { domain: UserDomain ->
            UserViewItem(
              domain.id,
              domain,
              domain.id == viewModel.sessionRepository.userId
            )
          }
        }
        .cachedIn(scope = viewModel.viewModelScope)
        .catch {
          when (it) {
            else -> {
              // Only the message is logged; after catch the flow completes and no more pages are
              // emitted.
              viewModel.logger.error(message = "There was an error fetching following list: ${it.message}")
            }
          }
        }
        .collect { pagingData: PagingData<UserViewItem> ->
          viewModel.updateInternalData {
            // copy changes only pagingItems, so the receiver's other fields keep their current
            // values.
            copy(pagingItems = pagingData)
          }
          viewModel.events.value = FollowingViewModel.UiEvent.Retry
        }
  }
}
