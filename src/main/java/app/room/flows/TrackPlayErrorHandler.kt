/*
 * Logs the error's message through the track manager's logger, then emits false to the given
 * downstream collector.
 */
package app.room.flows

import kotlinx.coroutines.flow.FlowCollector

class TrackPlayErrorHandler(
    private val trackManager: TrackManager,
    private val downstream: FlowCollector<Boolean>,
    private val error: Throwable
) {
    suspend fun handle() {
        trackManager.logger.error("There was an error playing the track: ${error.message}")
        downstream.emit(false)
    }
}
