package app.follow

import io.lordarel.disco.data.models.domain.UserDomain

/** A copy of this state with the properties given by name changed. */
fun ViewState.copy(
    user: UserDomain = this.user,
    followingCount: Int = this.followingCount,
    currentTab: Int = this.currentTab,
): ViewState = ViewState(user, followingCount, currentTab)
