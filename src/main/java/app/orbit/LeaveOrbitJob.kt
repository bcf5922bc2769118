/*
 * Leaves an orbit through the view model's repository and reports the result through `events`: a
 * message on failure, `Closed` for each emitted value. `LeaveOrbitJob` wraps that call as a
 * suspend function over a `CoroutineScope`, and it ignores the scope argument.
 */
package app.orbit

import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun GaltaZaViewModel.leaveOrbit(orbitId: String) {
    repository.leaveOrbit(orbitId)
        .catch {
            events.setValue(GaltaZaViewModel.GaltaZaEffect.ShowMessage(it.message.orEmpty()))
        }
        .collect {
            events.setValue(GaltaZaViewModel.GaltaZaEffect.Closed)
        }
}

/** [leaveOrbit] in the form ActionClickListener launches it in the view model's scope. */
class LeaveOrbitJob(
    private val model: GaltaZaViewModel,
    private val orbitId: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra continuation argument is discarded.
     */
    constructor(model: GaltaZaViewModel, orbitId: String, completion: Continuation<*>?) : this(model, orbitId)

    override suspend fun invoke(scope: CoroutineScope) = model.leaveOrbit(orbitId)
}
