package app.follow2

import androidx.paging.PagingData
import app.follow.UserViewItem
import ui.base.UiModel

/** The followers list screen: the pages of users and which part shows. */
class FollowersViewState(
    val pagingItems: PagingData<UserViewItem>,
    val contentState: FollowContentState,
) : UiModel
