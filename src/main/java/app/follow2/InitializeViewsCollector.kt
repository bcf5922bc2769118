/*
 * Passes each adapter load-state change, with the current item count, to the followers view model.
 */
package app.follow2


class InitializeViewsCollector (
  private val fragment: FollowersFragment
) {

  suspend fun collect() {
    fragment.followersAdapter.loadStateFlow.collect {
      fragment.followersViewModel.updateLoadStates(
          it,
          fragment.followersAdapter.itemCount
      )
    }
  }
}
