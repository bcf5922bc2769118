package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.first

class RestartTrackJob(private val model: StageViewModel) {
    suspend fun run() {
        model.trackManager.restartTrack().first()
    }
}
