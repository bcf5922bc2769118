/*
 * Pages the current user's followers for the followers view model. Each PagingData from the Pager
 * is mapped to UserViewItems, cached in the view model's scope and stored as pagingItems in its
 * internal data, then a Retry event is posted. Errors in the flow are only logged.
 */
package app.follow2

import androidx.paging.cachedIn as e
import app.flow.updateState
import app.follow.FollowTabType
import app.follow.UserViewItem
import app.paging.FollowPagingSource
import androidx.paging.map as G
import io.lordarel.disco.ui.features.follow.followers.FollowersViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import androidx.paging.Pager
import androidx.paging.PagingConfig as k1_2

class FetchFollowersListCollector (
  private val viewModel: FollowersViewModel
) {

  suspend fun collect() {
    val pagingConfig = k1_2(pageSize = FollowPagingSource.FetchSize)
    // A factory rather than one instance, because Pager asks for a new PagingSource each time the
    // data is invalidated.
    val pagingSourceFactory = {
      FollowPagingSource(viewModel.currentUserId, viewModel.userRepository, FollowTabType.FOLLOWERS)
    }
    Pager(
      pagingConfig,
      null,
      pagingSourceFactory
    ).flow
      .map { pagingDataThisUser ->
        pagingDataThisUser.G {
          UserViewItem(
            it.id,
            it,
            it.id == viewModel.sessionRepository.userId
          )
        }
      }
      .e(viewModel.viewModelScope)
      .catch {
        viewModel.logger.error("There was an error fetching followers: $it")
      }
      .collect {
        viewModel.updateInternalData { copy(pagingItems = it) }
        viewModel.events.postValue(FollowersViewModel.UiEvent.Retry)
      }
  }
}
