package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel

class CopyLinkClickCollector constructor(
    private val viewModel: StageViewModel,
    private val link: String
) {
    /**
     * Each click sends one InfoShown event carrying the link as given.
     */
    suspend fun collect() =
        viewModel.viewCommandChannel.send(StageEvent.InfoShown(link))
}
