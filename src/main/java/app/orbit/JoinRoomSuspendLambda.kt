package app.orbit

import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaViewModel
import kotlinx.coroutines.flow.catch

/**
 * Asks the repository to join by the given id; every emission posts a dismiss event,
 * a failure posts a message event instead.
 */
suspend fun joinRoom(model: GaltaZaViewModel, roomId: String) {
    // The catch covers only the follow flow. An exception thrown inside collect still propagates.
    model.repository.follow(roomId).catch {
        model.events.setValue(GaltaZaViewModel.GaltaZaEffect.ShowMessage(it.message ?: ""))
    }.collect {
        model.events.setValue(GaltaZaViewModel.GaltaZaEffect.Dismissed)
    }
}
