/*
 * Exposes room reads and actions as cold flows built on RoomRemoteDataSource: queries and the
 * go-live mutation run through its Apollo client, and other actions go through data-source
 * helpers. Every list query takes one path: fetch, flatten to single items, map each item with a
 * private wrapper flow, then regroup into lists. Single results are mapped directly, and a missing
 * room fails the flow. Nothing runs until a flow is collected, and the class holds no state but
 * api.
 */
package app.chat

import app.datasource.FetchListenersFlow
import app.datasource.PersonalRoomsFlow as FetchPersonalRoomsFlow
import app.datasource.RoomByIdFlow as FetchRoomFlow
import app.datasource.RoomsFlow as FetchRoomsFlow
import app.datasource.PriviVioFlow as FetchPriviVioFlow
import app.datasource.RoomRemoteDataSource
import app.datasource.RoomGoLiveFlow
import app.datasource.ToggleRoomChatSuspendLambda
import app.datasource.UnsubscribeRoomSuspendLambda
import app.datasource.subscribeToUpcomingRoomNotifications
import app.datasource.apolloClient
import app.datasource.endLive
import app.datasource.fetchOfferings
import app.datasource.moveRoom
import app.datasource.runRoomAction
import app.datasource.updateRoomFlow
import app.error.RoomNotFoundException
import app.flow.flatMapIterable
import app.flow.toFlowList
import app.graphql.AllListenersInRoomQuery
import app.graphql.GetRoomQuery
import app.graphql.LiveRoomsQuery
import app.graphql.MyRoomsQuery
import app.graphql.PriviVioQuery
import app.graphql.TakeWarmupRoomLiveMutation
import com.apollographql.apollo3.api.Optional
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.data.models.domain.UserDomain
import io.lordarel.disco.data.models.network.response.OfferingListResponse
import io.lordarel.disco.network.request.UpdateRoomRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RoomRepository(private val api: RoomRemoteDataSource) {

    /**
     * Both arguments are non-null Ints, so presentIfNotNull always sends them as present
     * variables; getPersonalRooms(0, 20) queries with startingIndex 0 and quantity 20. The flatten
     * step yields one MyRoomsQuery.PersonalRoom at a time so PersonalRoomsFlow can map each one,
     * and toFlowList gives back lists of LiveRoom. No flowOn is applied here, unlike the action
     * calls below.
     */
    fun getPersonalRooms(startingIndex: Int, quantity: Int): Flow<List<RoomDomain.LiveRoom>> =
        api.apolloClient.query(
            MyRoomsQuery(Optional.presentIfNotNull(startingIndex), Optional.presentIfNotNull(quantity))
        )
            .toFlow()
            .let(::FetchPersonalRoomsFlow)
            .flatMapIterable()
            .let(::PersonalRoomsFlow)
            .toFlowList()

    /**
     * Same path as getPersonalRooms, but over LiveRoomsQuery.Room items, which RoomsFlow maps to
     * LiveRoom.
     */
    fun getRooms(startingIndex: Int, quantity: Int): Flow<List<RoomDomain.LiveRoom>> =
        api.apolloClient.query(
            LiveRoomsQuery(Optional.presentIfNotNull(startingIndex), Optional.presentIfNotNull(quantity))
        )
            .toFlow()
            .let(::FetchRoomsFlow)
            .flatMapIterable()
            .let(::RoomsFlow)
            .toFlowList()

    /**
     * Uses the same paging variables, but items are mapped to UpcomingRoom rather than LiveRoom,
     * so this list's element type differs from the other room lists.
     */
    fun getPriviVio(startingIndex: Int, quantity: Int): Flow<List<RoomDomain.UpcomingRoom>> {
        val query = PriviVioQuery(Optional.presentIfNotNull(startingIndex), Optional.presentIfNotNull(quantity))
        return api.apolloClient.query(query)
            .toFlow()
            .let(::FetchPriviVioFlow)
            .flatMapIterable()
            .let(::PriviVioFlow)
            .toFlowList()
    }

    /**
     * canBeBatched(true) lets Apollo put this query into an HTTP batch with other calls when
     * batching is enabled on the client. The fetched room may be null; RoomByIdFlow then fails the
     * flow with RoomNotFoundException instead of emitting.
     */
    fun getRoomByIdRemotely(roomId: String): Flow<RoomDomain> =
        api.apolloClient.query(GetRoomQuery(Optional.presentIfNotNull(roomId)))
            .apply { canBeBatched(true) }
            .toFlow()
            .let(::FetchRoomFlow)
            .let(::RoomByIdFlow)

    /**
     * flowOn(Dispatchers.IO) moves the data source's work onto the IO dispatcher, while the
     * collector still receives the Unit in its own context.
     */
    fun runRoomAction(roomId: String): Flow<Unit> =
        api.runRoomAction(roomId).flowOn(Dispatchers.IO)

    /** Asks to be notified when the scheduled room starts; emits the server's answer. */
    fun subscribe(roomId: String): Flow<Any> =
        api.subscribeToUpcomingRoomNotifications(roomId).flowOn(Dispatchers.IO)

    /** Stops the notifications asked for with [subscribe]. */
    fun unsubscribe(roomId: String): Flow<Any?> =
        flow { UnsubscribeRoomSuspendLambda(api, roomId)(this) }.flowOn(Dispatchers.IO)

    fun endLive(roomId: String): Flow<Unit> =
        api.endLive(roomId).flowOn(Dispatchers.IO)

    /** Takes the warming-up room live; emits the room as it now is. */
    fun goLive(roomId: String): Flow<RoomDomain.LiveRoom> =
        api.apolloClient.mutation(TakeWarmupRoomLiveMutation(roomId))
            .toFlow()
            .let(::RoomGoLiveFlow)
            .let(::GoLiveFlow)
            .flowOn(Dispatchers.IO)

    /**
     * The offerings fetch runs on IO, and the response is passed through unmapped.
     */
    fun fetchOfferings(roomId: String): Flow<OfferingListResponse> =
        api.fetchOfferings(roomId).flowOn(Dispatchers.IO)

    /** Moves the room to another orbit. The data source calls the orbit id roomId and the room id token. */
    fun moveRoom(roomId: String, orbitId: String): Flow<Any> =
        api.moveRoom(roomId = orbitId, token = roomId).flowOn(Dispatchers.IO)

    /** Sets the room's title and subtitle; emits once the server has taken them. */
    fun updateRoom(roomId: String, title: String, subtitle: String): Flow<Unit> =
        updateRoomFlow(api, roomId, UpdateRoomRequest(title, subtitle))

    /** Turns the room's chat on or off; emits the server's answer. */
    fun toggleRoomChatSuspend(roomId: String, isEnabled: Boolean): Flow<Boolean?> =
        flow { ToggleRoomChatSuspendLambda(isEnabled, api, roomId)(this) }.flowOn(Dispatchers.IO)

    /**
     * Pages with skip and limit, e.g. skip 40 and limit 20 sends both as present variables. Every
     * AllListenersInRoomQuery.Listener becomes a UserDomain through QuariTecFlow, and the results
     * are regrouped into lists.
     */
    fun fetchQuariTec(roomId: String, skip: Int, limit: Int): Flow<List<UserDomain>> =
        api.apolloClient.query(
            AllListenersInRoomQuery(
                Optional.presentIfNotNull(roomId),
                Optional.presentIfNotNull(skip),
                Optional.presentIfNotNull(limit)
            )
        )
            .toFlow()
            .let(::FetchListenersFlow)
            .flatMapIterable()
            .let(::QuariTecFlow)
            .toFlowList()

    /**
     * Maps each upstream item one to one and keeps their order. Each collect builds a fresh
     * collector, so separate collections share no state, and an upstream error passes straight
     * through to the caller.
     */
    private class PersonalRoomsFlow(private val upstream: Flow<MyRoomsQuery.PersonalRoom>) :
        Flow<RoomDomain.LiveRoom> {
        override suspend fun collect(collector: FlowCollector<RoomDomain.LiveRoom>) =
            upstream.collect(PersonalRoomsCollector(collector))

        private class PersonalRoomsCollector(private val collector: FlowCollector<RoomDomain.LiveRoom>) :
            FlowCollector<MyRoomsQuery.PersonalRoom> {
            override suspend fun emit(value: MyRoomsQuery.PersonalRoom) {
                collector.emit(RoomDomain.fromQuery(value))
            }
        }
    }

    /**
     * Same one-to-one wrapper, producing UpcomingRoom values from PriviVioQuery.PriviVioRoom
     * items.
     */
    private class PriviVioFlow(private val upstream: Flow<PriviVioQuery.PriviVioRoom>) :
        Flow<RoomDomain.UpcomingRoom> {
        override suspend fun collect(collector: FlowCollector<RoomDomain.UpcomingRoom>) =
            upstream.collect(PriviVioCollector(collector))

        private class PriviVioCollector(private val collector: FlowCollector<RoomDomain.UpcomingRoom>) :
            FlowCollector<PriviVioQuery.PriviVioRoom> {
            override suspend fun emit(value: PriviVioQuery.PriviVioRoom) {
                collector.emit(RoomDomain.fromQuery(value))
            }
        }
    }

    /**
     * Same one-to-one wrapper over LiveRoomsQuery.Room items.
     */
    private class RoomsFlow(private val upstream: Flow<LiveRoomsQuery.Room>) :
        Flow<RoomDomain.LiveRoom> {
        override suspend fun collect(collector: FlowCollector<RoomDomain.LiveRoom>) =
            upstream.collect(RoomsCollector(collector))

        private class RoomsCollector(private val collector: FlowCollector<RoomDomain.LiveRoom>) :
            FlowCollector<LiveRoomsQuery.Room> {
            override suspend fun emit(value: LiveRoomsQuery.Room) {
                collector.emit(RoomDomain.fromQuery(value))
            }
        }
    }

    /**
     * Accepts nullable items, since the fetched room may be absent.
     */
    private class RoomByIdFlow(private val upstream: Flow<GetRoomQuery.GetRoomRoom?>) :
        Flow<RoomDomain> {
        override suspend fun collect(collector: FlowCollector<RoomDomain>) =
            upstream.collect(RoomByIdCollector(collector))

        private class RoomByIdCollector(private val collector: FlowCollector<RoomDomain>) :
            FlowCollector<GetRoomQuery.GetRoomRoom?> {
            override suspend fun emit(value: GetRoomQuery.GetRoomRoom?) {
                // A null room throws inside emit, so collection stops with RoomNotFoundException
                // and no RoomDomain is emitted for that result.
                collector.emit(value?.let(RoomDomain.Companion::fromQuery) ?: throw RoomNotFoundException())
            }
        }
    }

    /**
     * Same one-to-one wrapper, but its output is users, not rooms.
     */
    private class QuariTecFlow(private val upstream: Flow<AllListenersInRoomQuery.Listener>) :
        Flow<UserDomain> {
        override suspend fun collect(collector: FlowCollector<UserDomain>) =
            upstream.collect(QuariTecCollector(collector))

        private class QuariTecCollector(private val collector: FlowCollector<UserDomain>) :
            FlowCollector<AllListenersInRoomQuery.Listener> {
            override suspend fun emit(value: AllListenersInRoomQuery.Listener) {
                // Only the listener's isFollowingUserDetails field is used to build the
                // UserDomain.
                collector.emit(
                    UserDomain.fromApolloIsFollowingUserDetails(value.isFollowingUserDetails)
                )
            }
        }
    }
}
