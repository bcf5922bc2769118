/*
 * Builds a rooms-in-orbit query from the model's orbit id with the arguments 0 and 20, and turns
 * its room lists into single items wrapped in LiveRoomFlow. It collects them as one list and posts
 * a Loaded state that pairs that list with the orbit, the cached user, the verified-bypass flag
 * and the current room id. Errors go to the events stream instead.
 */
package app.orbit

import app.flow.flatMapIterable
import app.flow.toFlowList
import app.graphql.RoomsInOrbitQuery
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.map
import app.chat.LiveRoomFlow
import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaViewModel
import kotlinx.coroutines.flow.catch

/**
 * Queries the first 20 live rooms of the model's orbit and posts them as the loaded state;
 * a failure is posted as a message event instead.
 */
suspend fun fetchLiveRooms(model: GaltaZaViewModel) {
    val channel = model.orbit
    val response = model.repository.remoteDataSource.discoApolloClient
        .query(
            RoomsInOrbitQuery(
                Optional.presentIfNotNull(channel.id),
                Optional.presentIfNotNull(0),
                Optional.presentIfNotNull(20)
            )
        ).toFlow()
    // Null data, orbit or rooms become an empty list, so a response without them adds no rooms
    // rather than failing on null.
    LiveRoomFlow(response.map { it.data?.orbit?.rooms.orEmpty() }.flatMapIterable()).toFlowList()
        .catch {
            // catch sits before collect, so it handles failures from the query and mapping
            // upstream but not from the state update inside collect.
            model.events.setValue(GaltaZaViewModel.GaltaZaEffect.ShowMessage(it.message ?: ""))
        }.collect { roomList ->
            model.state.setValue(
                GaltaZaViewModel.DetailsState.Loaded(
                    GaltaZaViewItem(
                        model.orbit,
                        roomList,
                        model.currentUserRepository.cachedUserDomain(),
                        model.remoteConfigWrapper.verifiedBypassEnabled(),
                        model.roomManager.currentRoomInfo()?.id
                    )
                )
            )
        }
}
