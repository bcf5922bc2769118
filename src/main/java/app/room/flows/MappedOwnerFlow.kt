/*
 * Turns a RoomInfo flow into a flow of owner ids. A private collector takes each upstream value
 * and passes only a non-null owner id downstream; null rooms and null owners are skipped.
 */
package app.room.flows

import io.lordarel.disco.data.models.domain.RoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedOwnerFlow(private val upstream: Flow<RoomInfo>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MappedOwnerCollector(collector))
    }

    private class MappedOwnerCollector(private val downstream: FlowCollector<String>) : FlowCollector<RoomInfo?> {

        override suspend fun emit(value: RoomInfo?) {
            value?.ownerId?.let { downstream.emit(it) }
        }
    }
}
