package app.orbit

import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/** [joinRoom] in the form ActionClickListener launches it in the view model's scope. */
class JoinRoomSuspendLambda(
    private val model: GaltaZaViewModel,
    private val roomId: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(model: GaltaZaViewModel, roomId: String, completion: Continuation<*>?) : this(model, roomId)

    override suspend fun invoke(scope: CoroutineScope) = joinRoom(model, roomId)
}
