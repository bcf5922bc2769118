package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

private suspend fun StageViewModel.playPauseToggleCoroutine() {
    // Collects only for the flow's side effects; every emitted value is discarded.
    trackManager.togglePlayback()
        .collect()
}

/** Plays or pauses the room's music, for the host's play/pause button. */
internal class PlayPauseToggleCoroutine(private val model: StageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.playPauseToggleCoroutine()
}
