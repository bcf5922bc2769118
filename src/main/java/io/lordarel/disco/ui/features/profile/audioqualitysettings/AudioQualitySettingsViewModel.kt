/*
 * Holds the audio quality screen's state: a single-event channel the activity watches to finish,
 * and a StateFlow seeded once at construction. The seed holds the stored quality plus six
 * localized title and description strings.
 */
package io.lordarel.disco.ui.features.profile.audioqualitysettings

import app.room.flows.AgoraAudioManager
import androidx.lifecycle.ViewModel
import io.lordarel.disco.R
import kotlinx.coroutines.flow.MutableStateFlow
import app.chat.PreferenceStore
import app.share.ResourceProvider
import app.share.SingleLiveEvent

/**
 * Only agoraAudioManager is kept as a property, so the activity can save through it; the store and
 * string provider are used just to build the initial state.
 */
class AudioQualitySettingsViewModel(
    sessionRepository: PreferenceStore,
    @JvmField val agoraAudioManager: AgoraAudioManager,
    stringProvider: ResourceProvider
) :
    ViewModel() {

    @JvmField
    val viewState = SingleLiveEvent<Event>()
    /**
     * The stored quality and all six strings are read once, when the view model is created.
     */
    @JvmField
    val uiState: MutableStateFlow<ViewState> = MutableStateFlow(
        ViewState(
            sessionRepository.audioQuality,
            stringProvider.getString(R.string.standard_audio_quality_type_message),
            stringProvider.getString(R.string.standard_audio_quality_desc_message),
            stringProvider.getString(R.string.high_audio_quality_type_message),
            stringProvider.getString(R.string.high_audio_quality_desc_message),
            stringProvider.getString(R.string.music_audio_quality_type_message),
            stringProvider.getString(R.string.music_audio_quality_desc_message)
        )
    )

    /**
     * selectedAudioQuality is compared against AudioQuality values to pick the checked button; the
     * other six fields are label text.
     */
    data class ViewState(
        val selectedAudioQuality: Int,
        val standardTitleText: String,
        val standardDescText: String,
        val highTitleText: String,
        val highDescText: String,
        val musicTitleText: String,
        val musicDescText: String
    ) {
        // For example copy(state, 2) returns the same six strings with selectedAudioQuality set to
        // 2.
        companion object {
            /** The copy the audioquality update steps call: only the selected quality changes. */
            @JvmStatic
            fun copy(state: ViewState, selectedAudioQuality: Int): ViewState =
                state.copy(selectedAudioQuality = selectedAudioQuality)
        }
    }

    sealed class Event {
        object Finished : Event()
    }
}
