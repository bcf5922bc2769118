/*
 * Turns the audio manager's integer connection-state flow into heartbeats. Each value passes a
 * filter stage, then a mapping stage that yields a Boolean, and each Boolean sends either a JOIN
 * or a CONNECTION_FAILED heartbeat. The stages are hand-written Flow and FlowCollector wrappers,
 * each one wrapping the collector below it, so nothing runs until run() collects.
 */
package app.room.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class ConnectionMonitorCoroutine(private val manager: HeartbeatSender){

    private class ConnectionStateFilter(private val upstream: Flow<Int>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            // Each collect call subscribes to upstream again and routes every value through
            // FilterCollector.
            upstream.collect(FilterCollector(collector))
        }
    }
    private class FilterCollector(private val collector: FlowCollector<Int>): FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // connection state 2 is skipped
            if (value != 2) {
                collector.emit(value)
            }
        }
    }
    private class ConnectionStateMapper(private val upstream: Flow<Int>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Wraps the downstream Boolean collector so that every surviving Int is converted
            // before it is emitted.
            upstream.collect(MapCollector(collector))
        }
    }
    private class MapCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // connection state 3 counts as connected
            collector.emit(value == 3)
        }
    }

    /**
     * Example: upstream 1, 2, 3 gives false and then true, which sends CONNECTION_FAILED and then
     * JOIN.
     */
    private class ConnectionStateCollector(private val manager: HeartbeatSender): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            manager.logger.info("MIRO:AGORA: audioManager.connectionStateFlow collect $value")
            if (value) {
                manager.sendHeartbeat(HeartbeatSender.HeartbeatType.JOIN, null)
            } else {
                manager.sendHeartbeat(HeartbeatSender.HeartbeatType.CONNECTION_FAILED, null)
            }
        }
    }
    /**
     * Suspends while the state flow stays active. catch only sees upstream errors, which are
     * logged and end collection; exceptions thrown by sendHeartbeat still propagate.
     */
    suspend fun run() {
        (
            ConnectionStateMapper(ConnectionStateFilter(manager.audioManager.connectionState))
        )
            .catch { exception: Throwable ->
                manager.logger.error("MIRO:AGORA: audioManager.connectionStateFlow catch $exception")
            }
            .collect(ConnectionStateCollector(manager))
    }

}
