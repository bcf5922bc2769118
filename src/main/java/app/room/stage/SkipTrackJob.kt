package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.first

class SkipTrackJob(private val model: StageViewModel) {
    suspend fun run() {
        model.trackManager.skipTrack().first()
    }
}
