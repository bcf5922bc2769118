/*
 * Turns raw stream-message bytes from the audio manager into HERE heartbeats that carry each
 * message's sequence number. The bytes are read as JSON through the AudioStreamHeartbeat adapter,
 * and only heartbeats that decode successfully go downstream. run() connects HeartbeatFlow to
 * HeartbeatCollector, and errors from the upstream byte flow are logged and end collection.
 */
package app.room.flows

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import io.lordarel.disco.ui.features.room.AudioStreamHeartbeat
import io.lordarel.disco.ui.features.room.AudioStreamHeartbeatJsonAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okio.Buffer

class MessageMonitorCoroutine(private val manager: HeartbeatSender){

    private class HeartbeatFlow(
        private val upstream: Flow<ByteArray>,
        private val manager: HeartbeatSender
    ) : Flow<AudioStreamHeartbeat> {
        override suspend fun collect(collector: FlowCollector<AudioStreamHeartbeat>) {
            upstream.collect(HeartbeatDecoder(collector, manager))
        }
    }
    private class HeartbeatDecoder(private val collector: FlowCollector<AudioStreamHeartbeat>,
                                   private val manager: HeartbeatSender
    ): FlowCollector<ByteArray> {
        override suspend fun emit(message: ByteArray) {
            // messages that cannot be parsed are dropped
            try {
                // The okio Buffer lets JsonReader read the whole byte array as a source.
                val buffer = Buffer()
                buffer.write(message)
                val reader = JsonReader.of(buffer)
                val moshi = Moshi.Builder().build()
                // A null result and any Exception thrown while decoding both lead to no emission
                // for this message.
                AudioStreamHeartbeatJsonAdapter(moshi).fromJson(reader)
            } catch (e: Exception) {
                null
            }?.let {
                // emit sits outside the try, so an exception from a downstream collector is not
                // mistaken for a parse failure.
                collector.emit(it)
            }
        }
    }
    class HeartbeatCollector(private val manager: HeartbeatSender): FlowCollector<AudioStreamHeartbeat> {
        override suspend fun emit(value: AudioStreamHeartbeat) {
            manager.logger.info("MIRO audioManager.messageFlow collect")
            // Echoes the received sequence number back with the HERE type.
            manager.sendHeartbeat(
                HeartbeatSender.HeartbeatType.HERE,
                value.sequenceNumber)
        }
    }

    suspend fun run() {
        HeartbeatFlow(upstream = manager.audioManager.streamMessage, manager = manager)
            .catch { exception: Throwable ->
                manager.logger.info("MIRO audioManager.messageFlow catch $exception")
            }
            .collect(HeartbeatCollector(manager))
    }

}
