package app.userdetails

import io.lordarel.disco.ui.features.user.details.UserDetailsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun UserDetailsViewModel.fetchUserNotificationStatus(userId: String) {
    notificationRepository.fetchUserSubscription(userId)
        .catch { throwable ->
            // A failed fetch says nothing of following, so the follow state stays and the error shows.
            UpdateNotificationStatusAction.UpdateNotificationErrorHandler(this@fetchUserNotificationStatus).handle(throwable)
        }
        .collect {
            updateInternalData { copy(currentNotificationStatus = it) }
        }
}
