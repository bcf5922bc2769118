/*
 * Runs one removal call for a speaker in a room on the IO dispatcher, then tells the room manager.
 */
package app.room.stage

import app.datasource.RemoveSpeakerCoroutine
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class RemoveSpeakerCollector(
    private val model: StageViewModel,
    private val roomId: String,
    private val speakerUserId: String,
) {
    suspend fun collect() {
        // flowOn moves only this call to IO; onSpeakerRemoved runs in the collector's context once
        // per emitted value, so if nothing is emitted or the call fails, the manager is not told.
        flow<Any> { RemoveSpeakerCoroutine(speakerUserId, model.chatRepository.api, roomId)(this) }
                .flowOn(Dispatchers.IO)
            .catch { ex -> model.logger.error(ex.localizedMessage) }
            .collect { model.roomManager.onSpeakerRemoved(speakerUserId) }
    }
}
