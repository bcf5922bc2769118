/*
 * Streams rooms from the repository's getPriviVio call, turns each emitted list into room items
 * flagged for hosting and for starting soon, orders them by content type and stores them in the
 * view model's internal data. collectLatest cancels work on an older list once a newer one
 * arrives.
 */
package allrooms.coroutines

import app.share.Resource
import allrooms.coroutines.copy
import app.error.LocationUnavailableException
import com.apollographql.apollo3.exception.ApolloNetworkException as WrappedException
import app.exception.wrapped
import app.upcoming.rooms.UpcomingRoomListItem
import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel
import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel.UiEvent
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Location failures, bare or wrapped, show the rooms error. Every other failure is only logged and
 * leaves priviVio unchanged.
 */
internal suspend fun AllRoomsViewModel.initUpcomingRoom() {
  roomRepository
      .getPriviVio(0, 3)
      .catch { throwable ->
        // The location error may also arrive wrapped in another exception
        if (throwable is LocationUnavailableException ||
            throwable is WrappedException && (throwable.wrapped is LocationUnavailableException)) {
          uiEvents.postValue(UiEvent.ShowRoomsError)
        }
        logger.error("Caught error fetching upcoming rooms ${throwable.message}")
      }
      .collectLatest { rooms ->
        rooms.map { room ->
              val now = Instant.now()
              val start = room.startDate.toInstant()
              // This is negative for a room that has already started, so such rooms also count as
              // starting soon: with a 15 minute window, a start in 10 minutes or 5 minutes ago
              // both pass.
              val timeDifference = Duration.between(now, start)
              val isHost =
                  room.hosts.isNotEmpty() && room.hosts.any { it.id == currentId.currentUserId }
              val isStartingSoon =
                  timeDifference <
                      Duration.ofMinutes(remoteConfigWrapper.getUpcomingRoomWindowMinutes())
              // The third flag is false for every item built here.
              UpcomingRoomListItem.RoomItem(
                  room,
                  isHost,
                  false,
                  isStartingSoon)
            }
            .sortedWith(RoomContentTypeComparator())
            .let { list ->
              updateInternalData {
                // The sorted list replaces priviVio through updateInternalData, wrapped as a
                // success.
                copy(priviVio = Resource.Success(list))
              }
            }
      }
}
