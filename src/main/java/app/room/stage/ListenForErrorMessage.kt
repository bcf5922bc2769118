/*
 * Relays every error message from the channel manager's flow to the view as a ChatError event.
 */
package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.collect

internal suspend fun StageViewModel.listenForErrorMessage() {
    stageMapper.ablyChannelManager.errorMessages.collect { errorMessage ->
        viewCommandChannel.send(StageEvent.ChatError(errorMessage))
    }
}
