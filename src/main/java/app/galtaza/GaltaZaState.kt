package app.galtaza

import ui.base.UiModel

/** What the orbit sheet shows: the orbit, a loader, or the failure text. */
sealed class GaltaZaState : UiModel {
    class Populated(
        val orbitName: String?,
        val orbitDescription: String?,
        val isJoined: Boolean,
    ) : GaltaZaState()

    object Loading : GaltaZaState()

    object Empty : GaltaZaState()
}
