package app.coroutines.createroom

import app.chat.CreateRoomRepository
import app.chat.LiveRoomFromUpcomingFlow
import app.chat.WarmUpRoomFlow
import app.graphql.TakeScheduleRoomToWarmupMutation
import app.graphql.TakeUpcomingRoomToLiveMutation
import com.apollographql.apollo3.api.Optional
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * The form updates written in Java (SetRecordingToggled and the like) are untyped functions; they
 * all map an [InternalData] to a new one.
 */
@Suppress("UNCHECKED_CAST")
internal fun CreateRoomViewModel.updateId(update: Function1<*, *>) = updateId(update as (InternalData) -> InternalData)

/** A value that is always sent, as a mutation input field. */
internal fun <T> T.toInput(): Optional<T> = Optional.Present(this)

/**
 * Maps each room taken live to a live room; a failure is thrown again as the exception the
 * server's message maps to.
 */
internal fun Flow<TakeUpcomingRoomToLiveMutation.UpcomingToLive>.liveRoomFlow(repository: CreateRoomRepository): Flow<RoomDomain.LiveRoom> =
    LiveRoomFromUpcomingFlow(this).catch { throw repository.exceptionManager.invoke(it.message) }

/** As [liveRoomFlow], for a scheduled room taken to warm-up. */
internal fun Flow<TakeScheduleRoomToWarmupMutation.GoWarmup>.warmUpRoomFlow(repository: CreateRoomRepository): Flow<RoomDomain.WarmUpRoom> =
    WarmUpRoomFlow(this).catch { throw repository.exceptionManager.invoke(it.message) }
