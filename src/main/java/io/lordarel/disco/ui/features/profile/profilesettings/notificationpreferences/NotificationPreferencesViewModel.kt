/*
 * Backs the notification preferences screen by turning repository flows into screen state and
 * one-off events. loadSettings publishes Loading, then Loaded with the fetched settings map. The
 * switch handlers and updateNotificationSubscription call the repository and emit an event for
 * each value it returns. updateMuteTime merges a mute entry into whatever settings are loaded.
 * Every repository failure is only logged.
 */
package io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences

import android.os.Bundle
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
        class Loaded(val settings: Map<String, Any>) : ViewState()
    }

    /**
     * The screen's state, which holds the loaded settings map; events carries one-off signals that
     * the repository calls and the switch handler produce.
     */
    val state = SingleLiveEvent<ViewState>()
    val events = SingleLiveEvent<Event>()

    fun updateNotificationSubscription(frequency: String) {
        viewModelScope.launch {
            notificationRepository.updateNotificationSubscription("rooms", frequency = "$frequency")
                .flowOn(Dispatchers.IO)
                .catch {
                    logger.logError(it.localizedMessage)
                }
                .collect {
                    events.value = Event.SubscriptionSaved
                }
        }
    }

    fun loadSettings() {
        // Loading is set before the fetch starts, and the catch below only logs, so a failed fetch
        // leaves the screen in Loading.
        state.value = ViewState.Loading
        viewModelScope.launch {
            notificationRepository.fetchNotificationSettings()
                .flowOn(Dispatchers.IO)
                .catch { logger.logError(it.localizedMessage) }
                .collect { state.value = ViewState.Loaded(it) }
        }
    }

    fun onGroupSwitchChecked(frequency: String) {
        updateNotificationSubscription(frequency)
    }

    /**
     * Turning the switch off asks for a mute length; turning it on ends the mute at once.
     */
    fun onSwitchesToggled(isChecked: Boolean) {
        if (!isChecked) {
            events.value = Event.Retry
            return
        }
        viewModelScope.launch {
            // A duration of 0 clears the mute; Dismiss is emitted for each value the repository
            // flow returns.
            notificationRepository.muteNotifications(hideRoomDuration = 0)
                .flowOn(Dispatchers.IO)
                .catch { logger.logError(it.localizedMessage) }
                .collect { events.value = Event.Dismiss }
        }
    }

    /**
     * Shows the mute end that the mute sheet hands back under "mute_minutes".
     */
    fun updateMuteTime(bundle: Bundle) {
        // When nothing has loaded yet, this starts from an empty map, so the result holds only the
        // mute entry.
        val settings = (state.value as? ViewState.Loaded)?.settings.orEmpty()
        // If the key is missing, the state is left as it is. Otherwise the value replaces any
        // earlier "mute" entry: for example, {"rooms"="daily"} with "30" becomes {"rooms"="daily",
        // "mute"="30"}.
        bundle.getString("mute_minutes")?.let { state.value = ViewState.Loaded(settings + ("mute" to it)) }
    }
}
