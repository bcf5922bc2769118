package io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chat.NotificationRepository
import app.share.Logger2
import app.share.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ui.base.BaseViewModel

class NotificationPreferencesViewModel(
    private val logger: Logger2,
    savedStateHandle: SavedStateHandle,
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {

    sealed class Event {
        object Refresh : Event()
        object Retry : Event()
        object Dismiss : Event()
        object SubscriptionSaved : Event()
    }

    sealed class ViewState {
        object Loading : ViewState()
        class Loaded(val notificationSettings: Map<String, Any>) : ViewState()
    }

    val state = SingleLiveEvent<ViewState>()
    val events = SingleLiveEvent<Event>()

    fun updateNotificationSubscription(frequency: String) {
        viewModelScope.launch {
            // The repository work runs on IO through flowOn, while collect stays on the
            // viewModelScope main dispatcher that sets events.value.
            notificationRepository.fetchUserSubscription("rooms", frequency = "$frequency")
                .flowOn(Dispatchers.IO)
                .catch {
                    // Errors are only logged and end the flow, so a failed save sends no
                    // SubscriptionSaved and no other event.
                    logger.logError(it.localizedMessage)
                }
                .collect {
                    events.value = Event.SubscriptionSaved
                }
        }
    }
}
