/*
 * Flips the user's notification subscription between NEVER and ALL through the notification
 * repository, then on success logs and applies NotificationStatusToggle.INSTANCE to the view
 * model. The request runs on Dispatchers.IO, and failures become a ShowErrorMessage event.
 */
package app.userdetails

import io.lordarel.disco.R
import io.lordarel.disco.constants.NotificationStatus
import io.lordarel.disco.ui.features.user.details.UserDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateNotificationStatusAction(
    private val viewModel: UserDetailsViewModel,
    private val userId: String
) {
    suspend fun run() {
        // Nothing to send while the current state carries no notification status
        val notificationStatus = viewModel.currentId.currentNotificationStatus ?: return
        viewModel.notificationRepository
            .updateUserSubscription(userId, if (notificationStatus == NotificationStatus.NEVER) NotificationStatus.ALL else NotificationStatus.NEVER)
            .flowOn(Dispatchers.IO)
            .catch { error ->
                UpdateNotificationErrorHandler(viewModel).handle(error)
            }.collect(UpdateNotificationResultCollector(viewModel))
    }

    class UpdateNotificationErrorHandler(private val viewModel: UserDetailsViewModel) {
        suspend fun handle(error: Throwable) {
            // Uses the generic error string when the throwable carries no localized message.
            val message = error.localizedMessage
                ?: viewModel.stringProvider.getString(R.string.error_message_generic)
            viewModel.events.postValue(UserDetailsViewModel.UserDetailsEvent.ShowErrorMessage(message))
        }
    }

    class UpdateNotificationResultCollector(private val viewModel: UserDetailsViewModel) :
        FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.logger.d("Successfully updated user subscription")
            viewModel.updateId(NotificationStatusToggle.INSTANCE)
        }
    }
}
