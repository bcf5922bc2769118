package app.follow2

import androidx.compose.ui.platform.e
import app.flow.updateState
import app.follow.FollowTabType
import app.follow.UserViewItem
import app.paging.FollowPagingSource
import f.G
import io.lordarel.disco.ui.features.follow.followers.FollowersViewModel
import j0.v0
import jb.J
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import t2.i1
import t2.j1_2
import t2.k1_2
import t2.l2_2
import t2.p0_2

class FetchFollowersListCollector (
  private val viewModel: FollowersViewModel
) {

  suspend fun collect() {
    val pagingConfig = k1_2()
    // A new FollowPagingSource is built on each call, so it reads currentUserId at that time.
    val pagingSourceFactory = {
      FollowPagingSource(viewModel.currentUserId, viewModel.userRepository, FollowTabType.FOLLOWERS)
    }
    p0_2(
      if (pagingSourceFactory is l2_2) i1(pagingSourceFactory) else j1_2(pagingSourceFactory, null),
      null,
      pagingConfig
    ).f
      .map { pagingDataThisUser ->
        pagingDataThisUser.G {
          // me is true only for the row whose id equals the session user id, which is read again
          // for each item.
          UserViewItem(
            userId = it.id,
            thisUser = it,
            me = it.id == viewModel.sessionRepository.getUserId()
          )
        }
      }
      .e(viewModel.J())
      .catch {
        // Errors are only logged, and collection then ends, so no further items or Retry events
        // follow.
        viewModel.logger.error("There was an error fetching followers: $it")
      }
      .v0 {
        // The items are stored before Retry is sent on every emission.
        viewModel.idFlow.updateState { copy(pagingItems = it) }
        viewModel.events.k(FollowersViewModel.UiEvent.Retry)
      }
  }
}
