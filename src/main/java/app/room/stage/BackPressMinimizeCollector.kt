package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel

class BackPressMinimizeCollector constructor(
    private val viewModel: StageViewModel
) {
    /**
     * Suspends until the channel accepts the event if its buffer is full.
     */
    suspend fun collect() = viewModel.viewCommandChannel.send(StageEvent.Leaving.instance)
}
