/*
 * Sends a localized stage-full StageEvent.Warning on the view model's command channel; the call
 * suspends until the channel accepts it.
 */
package app.room.stage

import io.lordarel.disco.R
import io.lordarel.disco.ui.features.room.stage.StageViewModel

/**
 * Sends stage full warning event.
 */
class StageFullNotifier(
    private val viewModel: StageViewModel
) {
    suspend fun notifyStageFull() {
        viewModel.viewCommandChannel.send(
            StageEvent.Warning(viewModel.stringProvider.getString(R.string.sorry_the_stage_is_full))
        )
    }
}
