/*
 * Holds the follow screen's state. The user and the starting tab come from the SavedStateHandle,
 * and the initial ViewState copies the user's numberFollowing as followingCount. onTabChanged both
 * adjusts that count and posts a Selected event to the stream for the matching tab.
 */
package io.lordarel.disco.ui.features.follow

import androidx.lifecycle.SavedStateHandle
import app.follow.FollowTabType
import app.follow.ViewState
import app.follow.copy
import app.share.SingleLiveEvent
import io.lordarel.disco.data.models.domain.UserDomain
import ui.base.SingleViewStateViewModel
import ui.base.UiModel

class FollowViewModel(
    savedStateHandle: SavedStateHandle,
) : SingleViewStateViewModel<ViewState>() {

    /**
     * A missing user throws here at construction; a missing tabSelected fails on the !! below with
     * a NullPointerException.
     */
    val user: UserDomain = savedStateHandle.get("user")
        ?: throw IllegalArgumentException("currentUser should not be null")

    private val selectedTab: Int = savedStateHandle.get<Int>("tabSelected")!!

    val events = SingleLiveEvent<Event>()
    val followersTabEvents = SingleLiveEvent<FollowersTabEvent?>()
    val followingTabEvents = SingleLiveEvent<FollowingTabEvent?>()

    override fun createInitialState(): ViewState =
        ViewState(
            user,
            user.profileInfo.numberFollowing,
            selectedTab
        )

    /**
     * isFollowing true adds one, while false or null subtracts one. Starting from followingCount
     * 10, onTabChanged(null, FOLLOWING) gives 9, posts FollowingTabEvent.Selected and sets
     * currentTab to FOLLOWING's ordinal.
     */
    fun onTabChanged(isFollowing: Boolean?, currentTabType: FollowTabType) {
        if (isFollowing == true) {
            updateViewState { it.copy(followingCount = it.followingCount + 1) }
        } else {
            updateViewState { it.copy(followingCount = it.followingCount - 1) }
        }
        when (currentTabType) {
            FollowTabType.FOLLOWERS -> followersTabEvents.value = FollowersTabEvent.Selected
            FollowTabType.FOLLOWING -> followingTabEvents.value = FollowingTabEvent.Selected
            else -> {
                //nothing to do
            }
        }
        updateViewState { it.copy(currentTab = currentTabType.ordinal) }
    }

    sealed class Event {
        object Close : Event()
    }

    sealed class FollowingTabEvent {
        object Selected : FollowingTabEvent()
    }

    sealed class FollowersTabEvent {
        object Selected : FollowersTabEvent()
    }
}
