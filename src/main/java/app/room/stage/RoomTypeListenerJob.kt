/*
 * Listens to the room manager's room-type stream and reacts to each state. Live and warm-up rooms
 * update the view model's internal data and may start a recording timer. Upcoming and other states
 * are only logged. Because invoke just runs the collection, the job can be passed directly as a
 * suspending block taking a scope, and that scope is not used. Collection suspends until the flow
 * ends or the calling coroutine is cancelled.
 */
package app.room.stage

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import app.room.flows.RoomManager.RoomTypeFlow
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

internal class RoomTypeListenerJob(
    private val model: StageViewModel,
    private val isRecording: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collectRoomTypes()

    suspend fun collectRoomTypes() {
        model.roomManager.roomTypeFlow
            .collect(RoomTypeCollector(model, isRecording))
    }

    private class RoomTypeCollector(
        private val model: StageViewModel,
        private val isRecording: Boolean
    ) : FlowCollector<RoomTypeFlow> {

        override suspend fun emit(value: RoomTypeFlow) {
            when (value) {
                is RoomTypeFlow.LiveRoomFlow -> {
                    model.logger.log("StageViewModel:roomTypeFlow: LiveRoom")
                    // Precondition: a LiveRoomFlow carries a LiveRoom, otherwise this cast throws.
                    val room = value.room as RoomDomain.LiveRoom
                    // The analytics event is tracked on every live-room emission, before the data
                    // update.
                    model.analyticsManager.trackEvent(AnalyticsEvent.TrackRoomEvent(value.room.roomInfo, true))
                    model.updateInternalData(
                        transform = LiveRoomUpdateLambda(room, isRecording)
                    )

                    // The timer starts only when the live room has a start time and its room info
                    // is marked recording. A live room with no startTime gets no timer.
                    room.startTime?.let { start ->
                        if (value.room.roomInfo.isRecording) {
                            // Launched in viewModelScope rather than awaited, so emit returns at
                            // once and the timer lives as long as the view model.
                            model.viewModelScope.launch(
                                block = SetRecordingTimer(model, start)
                            )
                        }
                    }
                }
                is RoomTypeFlow.WarmUpRoomFlow -> {
                    model.logger.log("StageViewModel:roomTypeFlow: WarmUpRoom")
                    val room = value.room as RoomDomain.WarmUpRoom
                    model.updateInternalData(
                        transform = WarmUpRoomUpdateLambda(room, isRecording)
                    )

                    // Unlike the live case, a warm-up timer counts from warmupAt and needs no null
                    // check.
                    if (room.isRecording) {
                        model.viewModelScope.launch(
                            block = SetRecordingTimer(model, room.warmupAt)
                        )
                    }
                }
                is RoomTypeFlow.UpcomingRoomFlow -> model.logger.log("StageViewModel:roomTypeFlow: UpcomingRoom")
                else -> {
                    model.logger.log("StageViewModel:roomTypeFlow: not ")
                }
            }
        }
    }

}
