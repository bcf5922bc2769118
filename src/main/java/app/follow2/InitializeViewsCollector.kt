package app.follow2

import j0.v0

class InitializeViewsCollector (
  private val fragment: FollowersFragment
) {

  suspend fun collect() {
    // Each emitted value is stored as loadStates, paired with the adapter item count read at that
    // moment.
    fragment.followersAdapter.f_4.v0 {
      fragment.followersViewModel.updateInternalData(
        UpdateFollowerData(
          loadStates = it,
          pagingItemCount = fragment.followersAdapter.f()
        )
      )
    }
  }
}
