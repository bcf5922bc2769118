package app.userdetails

import io.lordarel.disco.ui.features.user.details.UserDetailsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun UserDetailsViewModel.fetchUserNotificationStatus(userId: String) {
    notificationRepository.fetchUserSubscription(userId)
        .catch {
            // Any failure counts as not following, so amIFollowing is never left stale.
            updateInternalData { copy(amIFollowing = false) }
        }
        .collect {
            updateInternalData { copy(currentNotificationStatus = it) }
        }
}
