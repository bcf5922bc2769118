package app.orbit

import app.flow.CoroutineExtensions
import app.graphql.RoomsInOrbitQuery
import app.datasource.LiveRoomsMapFlow
import app.chat.LiveRoomFlow
import f.c_2
import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaViewModel
import kotlinx.coroutines.flow.catch

/**
 * Queries the first 20 live rooms of the model's orbit and posts them as the loaded state;
 * a failure is posted as a message event instead.
 */
suspend fun fetchLiveRooms(model: GaltaZaViewModel) {
    val channel = model.channel
    // Only page 0 with 20 rooms is requested. Rooms past the twentieth never appear.
    val response = model.repository.remoteDataSource.client
        .a(
            RoomsInOrbitQuery(
                channelId = c_2.a(channel.id),
                page = c_2.a(0),
                size = c_2.a(20)
            )
        ).b()
    CoroutineExtensions.toFlowList(LiveRoomFlow(CoroutineExtensions.flatMapIterable(LiveRoomsMapFlow(response))))
        .catch {
            // A failure leaves the previous state in place. An exception without a message posts
            // an empty string.
            model.events.setValue(GaltaZaViewModel.Event.ShowMessage(it.message ?: ""))
        }.collect { roomList ->
            model.state.setValue(
                GaltaZaViewModel.DetailsState.Loaded(
                    GaltaZaViewItem(
                        channel = model.channel,
                        joinedOrbits = roomList,
                        user = model.currentUserRepository.cachedUserDomain(),
                        showMoveRooms = model.remoteConfigWrapper.showMoveRooms(),
                        currentRoomId = model.roomManager.currentRoomInfo()?.id
                    )
                )
            )
        }
}
