/*
 * Builds room creation, go-live and warm-up requests as flows on top of the remote data source.
 * The create method sends the room settings through createRoom and wraps the resulting
 * RoomResponse flow in CreateRoomFlow. CreateRoomFlow converts each response into a LiveRoom
 * through RoomDomain.fromRoomResponse as the caller collects. The go-live and warm-up calls turn
 * Apollo mutations into flows and attach an error handler built from this repository and null.
 */
package app.chat

import app.datasource.CreateRoomGoLiveFlow
import app.datasource.DiscoDependencies
import app.datasource.GoWarmUpFlow
import app.datasource.createRoom
import app.error.ServerExceptionMapper
import app.graphql.TakeScheduleRoomToWarmupMutation
import app.graphql.TakeUpcomingRoomToLiveMutation
import app.graphql.TakeScheduleRoomToWarmupMutation.GoWarmup
import app.graphql.TakeUpcomingRoomToLiveMutation.UpcomingToLive
import app.music.ToWarmupInput
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.data.models.network.response.RoomResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class CreateRoomRepository(
    private val roomRemoteDataSource: DiscoDependencies,
    val exceptionManager: ServerExceptionMapper
) {
    /**
     * Returns a flow of LiveRoom rather than a single room. The recording defaults (false, null)
     * are passed on unchanged. Example: a description of three spaces takes the first branch, so
     * createRoom receives null in the description slot.
     */
    suspend fun create(
        title: String,
        subtitle: String,
        isPrivate: Boolean,
        category: String,
        allowVideo: Boolean,
        allowChat: Boolean,
        type: String,
        description: String?,
        invitedUserIds: List<String>,
        doRecording: Boolean = false,
        recordingEmail: String? = null,
    ): Flow<RoomDomain.LiveRoom> {
        // A blank description is sent as no description.
        val createRoomResult = if (description == null || description.isBlank()) {
            // Arguments are positional, and their order (title, subtitle, type, category,
            // isPrivate, description, …) differs from this method's parameter order. Both calls
            // must therefore match createRoom's signature.
            roomRemoteDataSource.createRoom(
                title, subtitle, type, category, isPrivate, null, allowVideo, allowChat,
                invitedUserIds, doRecording, recordingEmail
            )
        } else {
            // Identical to the call above except for the sixth argument, which carries the
            // non-blank description.
            roomRemoteDataSource.createRoom(
                title, subtitle, type, category, isPrivate, description, allowVideo, allowChat,
                invitedUserIds, doRecording, recordingEmail
            )
        }
        // The flow is only wrapped here, not collected. Conversion happens per emission once the
        // caller collects it.
        return CreateRoomFlow(createRoomResult)
    }

    /** Takes a scheduled room live at once; emits the room as the server returns it. */
    fun createLiveRoom(input: ToWarmupInput) =
        CreateRoomGoLiveFlow(roomRemoteDataSource.discoApolloClient.mutation(TakeUpcomingRoomToLiveMutation(input)).toFlow())
            .catch(GoLiveErrorHandler(this, null) as suspend FlowCollector<UpcomingToLive>.(Throwable) -> Unit)

    /** Opens a scheduled room for its hosts to warm up before it goes live. */
    fun goWarmUpRoom(input: ToWarmupInput) =
        GoWarmUpFlow(roomRemoteDataSource.discoApolloClient.mutation(TakeScheduleRoomToWarmupMutation(input)).toFlow())
            .catch(GoWarmUpErrorHandler(this, null) as suspend FlowCollector<GoWarmup>.(Throwable) -> Unit)

    /**
     * Adapts a RoomResponse flow to a LiveRoom flow by collecting the upstream through a
     * converting collector. It adds no buffering or error handling, so upstream exceptions reach
     * the caller as they are.
     */
    class CreateRoomFlow(private val upstream: Flow<RoomResponse>) :
        Flow<RoomDomain.LiveRoom> {
        override suspend fun collect(collector: FlowCollector<RoomDomain.LiveRoom>) {
            upstream.collect(CreateRoomFlowCollector(collector))
        }

        companion object {
            /**
             * Forwards exactly one LiveRoom per RoomResponse, in upstream order.
             */
            class CreateRoomFlowCollector(private val downstream: FlowCollector<RoomDomain.LiveRoom>) :
                FlowCollector<RoomResponse> {
                override suspend fun emit(value: RoomResponse) {
                    downstream.emit(RoomDomain.fromRoomResponse(value))
                }

            }
        }
    }
}
