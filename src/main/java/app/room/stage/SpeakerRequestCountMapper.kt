/*
 * Forwards how many uids in each incoming list belong to a current listener. For example, [a, b,
 * c] with listeners a and c emits 2, and an empty list emits 0.
 */
package app.room.stage

import kotlinx.coroutines.flow.FlowCollector

class SpeakerRequestCountMapper(
    private val downstream: FlowCollector<Int>,
    private val mapper: StageMapper
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        downstream.emit(value.count {
            mapper.listeners.value.find { listener -> listener.uid == it } != null
        })
    }
}
