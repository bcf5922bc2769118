/*
 * Relays orbit picks to the screen. As the OrbitSelectListener it turns each selected OrbitDomain
 * into an OrbitSelected event that carries the orbit's id and name, and dismiss posts Dismiss on
 * the same events stream, so one observer of events handles both outcomes.
 */
package io.lordarel.disco.ui.features.createroom.selectorbits

import androidx.lifecycle.SavedStateHandle
import app.orbit.fragment.OrbitSelectListener
import app.share.Logger2
import app.share.SingleLiveEvent
import io.lordarel.disco.data.models.domain.OrbitDomain
import ui.base.BaseViewModel

class SelectOrbitsViewModel(
    logger: Logger2,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(), OrbitSelectListener {

    val state: SingleLiveEvent<UiState> = SingleLiveEvent()
    @JvmField val events: SingleLiveEvent<Event> = SingleLiveEvent()

    override fun onOrbitSelected(domain: OrbitDomain) {
        events.value = Event.OrbitSelected(orbitId = domain.id, orbitName = domain.name)
    }

    fun dismiss() {
        events.value = Event.Dismiss
    }

    sealed class UiState
    sealed class Event {
        object Dismiss : Event()
        class OrbitSelected(val orbitId: String, val orbitName: String) : Event()
    }
}
