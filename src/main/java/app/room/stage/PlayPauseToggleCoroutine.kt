package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.collect

private suspend fun StageViewModel.playPauseToggleCoroutine() {
    // Collects only for the flow's side effects; every emitted value is discarded.
    trackManager.isPlayingFlow()
        .collect()
}
