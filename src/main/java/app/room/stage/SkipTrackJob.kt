/*
 * Runs a track skip as a suspend function of CoroutineScope, the same shape as a launch block.
 */
package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SkipTrackJob(
    private val model: StageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // first() suspends until skipTrack emits once, then cancels that flow; it throws if the
        // flow completes empty.
        model.trackManager.skipTrack().first()
    }
}
