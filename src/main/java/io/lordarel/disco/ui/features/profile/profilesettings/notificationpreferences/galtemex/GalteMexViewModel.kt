/*
 * Handles the mute-length sheet. It turns the chosen radio button into a MuteDuration value and
 * asks the repository to mute notifications for that long. Each value the repository flow emits
 * becomes a MuteSelected event carrying the same duration, and a failure is only logged, so no
 * event is sent.
 */
package io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences.galtemex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.galtemex.MuteDuration
import io.lordarel.disco.R
import app.chat.NotificationRepository
import app.share.Logger2
import app.share.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import ui.base.BaseViewModel

class GalteMexViewModel(
    private val logger: Logger2,
    savedStateHandle: SavedStateHandle,
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {

    sealed class Event {
        class MuteSelected(val duration: Int) : Event()
    }

    sealed class ViewState {
        object Loading : ViewState()
    }

    val state = SingleLiveEvent<ViewState>()
    val events = SingleLiveEvent<Event>()

    fun onMuteNotificationSelected(duration: Int) {
        viewModelScope.launch {
            notificationRepository.muteNotifications(hideRoomDuration = duration)
                .catch {
                    logger.logError(it.localizedMessage)
                }
                .collect {
                    // MuteSelected carries the requested duration, not any value from the
                    // repository, and it fires once for each value the flow emits.
                    events.value = Event.MuteSelected(duration)
                }
        }
    }

    /** Mutes for the length of the chosen radio button. */
    fun muteForNext(buttonId: Int) {
        onMuteNotificationSelected(
            when (buttonId) {
                // Any id other than these two, including an unknown one, falls through to the
                // 24-hour mute.
                R.id.radioButton15Minutes -> MuteDuration.MINUTES_15.value
                R.id.radioButton1Hour -> MuteDuration.HOUR_1.value
                else -> MuteDuration.HOURS_24.value
            }
        )
    }
}
