/*
 * Turns a flow of query rooms into a flow of domain live rooms, converting each item with
 * RoomDomain.fromQuery in upstream order.
 */
package app.chat

import app.graphql.RoomsInOrbitQuery
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Domain adapter for Rooms In Orbit Query
 */
class LiveRoomFlow(private val upstream: Flow<RoomsInOrbitQuery.Room>) :
    Flow<RoomDomain.LiveRoom> {

    override suspend fun collect(collector: FlowCollector<RoomDomain.LiveRoom>) {
        // Each collect starts a fresh upstream collection with its own wrapping collector, so
        // nothing is cached between collectors.
        upstream.collect(LiveRoomCollector(collector))
    }

    private class LiveRoomCollector(private val collector: FlowCollector<RoomDomain.LiveRoom>) :
        FlowCollector<RoomsInOrbitQuery.Room> {

        override suspend fun emit(value: RoomsInOrbitQuery.Room) {
            collector.emit(RoomDomain.fromQuery(value))
        }
    }
}
