/*
 * Loads one room by `roomId` from the repository on the dispatcher from `dispatcherProvider` and
 * maps each emission into `InternalData` through `updateInternalData`. The room becomes Loading
 * when collection starts and Failure if the flow throws or emits a room that is not upcoming. An
 * upcoming room sets success, the subscription flag and whether the cached user is a scheduled
 * host. Its start time then picks a countdown mode and decides whether the create-room button is
 * enabled.
 */
package sydeza

import androidx.lifecycle.viewModelScope
import app.share.Resource
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel.CountDownState
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun UpcomingRoomDetailsViewModel.fetchUpcomingRoom() = viewModelScope.launch {
    roomRepository
        .getRoomByIdRemotely(roomId)
        .flowOn(dispatcherProvider.provider)
        .onStart {
            // Loading is set before the first emission, so a repeated fetch replaces any earlier
            // success or failure in the UI.
            updateInternalData { copy(upcomingRoom = Resource.Loading.INSTANCE as Resource<RoomDomain.UpcomingRoom>) }
        }
        .catch { cause ->
            updateInternalData { copy(upcomingRoom = Resource.Failure(cause)) }
        }
        .collect { room ->
            if (room !is RoomDomain.UpcomingRoom) {
                updateInternalData {
                    copy(
                        upcomingRoom = Resource.Failure(Exception("Could not load non upcoming room"))
                    )
                }
                // Returning here skips the host, countdown and button updates, so those fields
                // keep their previous values.
                return@collect
            }
            val me = currentUserRepository.cachedUserDomain()
            // Host ids are compared with the cached user's id; with no cached user the id compared
            // is null.
            val isCurrentUserAnyScheduledHosts = room.hosts.map { it.id }.contains(me?.id)
            updateInternalData {
                copy(
                    upcomingRoom = Resource.Success(room),
                    notificationsEnabled = room.isSubscribed,
                    amIScheduledHost = isCurrentUserAnyScheduledHosts
                )
            }
            val startTime = room.startDate.toInstant()
            val now = Instant.now()
            // The duration is negative once the start has passed. A start 30 hours away gives
            // DateString; a start 2 hours away starts the timer.
            val durationInHours = Duration.between(now, startTime)
            if (durationInHours > Duration.ofHours(24L)) {
                updateInternalData { copy(countDownState = CountDownState.DateString) }
            } else {
                // The timer runs in its own coroutine so collection is not blocked; every emission
                // under 24 hours launches another one.
                viewModelScope.launch {
                    RoomCountdownTimer(durationInHours, this@fetchUpcomingRoom)()
                }
            }
            // With a 15-minute window, a start 10 minutes away enables the button, and so does a
            // start already passed.
            updateInternalData {
                copy(
                    createRoomButtonEnabled = durationInHours < Duration.ofMinutes(
                        remoteConfigWrapper.getUpcomingRoomWindowMinutes()
                    )
                )
            }
        }
}
