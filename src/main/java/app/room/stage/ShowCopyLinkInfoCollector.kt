/*
 * Sends a StageEvent.Reported with the localized link-copied message to the view model's command
 * channel once per collect call.
 */
package app.room.stage

import io.lordarel.disco.R
import io.lordarel.disco.ui.features.room.stage.StageViewModel

class ShowCopyLinkInfoCollector constructor(
    private val viewModel: StageViewModel
) {
    suspend fun collect() =
        viewModel.viewCommandChannel.send(
            StageEvent.Reported(viewModel.stringProvider.getString(R.string.link_copied_message))
        )
}
