/*
 * Follows or unfollows the notification's user, depending on its isFollowing flag. On success, it
 * rewrites the stored paging data so the matching item shows the flipped flag.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import androidx.paging.map
import app.notifications2.ListItem
import io.lordarel.disco.data.models.domain.NotificationDomain
import io.lordarel.disco.ui.features.notifications.NotificationsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun NotificationsViewModel.handleFollowButtonClick(notification: NotificationDomain) = viewModelScope.launch {
    val singleFlow = when {
        notification.isFollowing -> {
            // unfollow this user
            userRepository.unfollowUser(notification.userId)
        }
        else -> {
            // follow this user
            userRepository.followUser(notification.userId)
        }
    }
    // On failure the error is only logged and the stored item keeps its old isFollowing value.
    singleFlow.catch {
        logger.error("failed to update follow status. oldValue: ${notification.isFollowing}")
    }.collectLatest {
        logger.info("follow success! oldValue: ${notification.isFollowing}")
        // The new value is flipped from the flag captured at click time, not re-read from current
        // state.
        val newNotificationDomain = notification.copy(
            isFollowing = !notification.isFollowing
        )
        updateInternalData {
            copy(
                pagingItems = pagingItems.map { item ->
                    // swap the old notification for the updated one
                    if (item is ListItem.NotificationItem && item.notificationDomain == notification) {
                        ListItem.NotificationItem(newNotificationDomain)
                    } else {
                        item
                    }
                }
            )
        }
    }
}
