package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flattenConcat

/**
 * flattenConcat fetches tokens one at a time in arrival order; an upstream error ends listening
 * after logging.
 */
internal suspend fun StageViewModel.listenForRemovedFromSpeaker() {
    // Each removal message is mapped to a fresh token flow, and the token is handed to the room manager.
    SpeakerMessageFlow(stageMapper.ablyChannelManager.listenForWebScockMessages, this)
        .flattenConcat()
        .catch { logger.error(it.localizedMessage) }
        .collect { roomManager.renewToken(it) }
}
