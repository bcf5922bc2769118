/*
 * Sends StageEvent.Closed for every joined-duration event; the duration value itself is ignored.
 */
package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.time.Duration

class RoomLeaveCollector constructor(
    private val viewModel: StageViewModel
) : FlowCollector<Duration> {

    /**
     * Typed Nothing: this call never returns normally and ends only by cancellation or an
     * exception.
     */
    suspend fun collect(): Nothing = viewModel.roomManager.joinedDurationEvents.collect(this)

    override suspend fun emit(value: Duration) {
        viewModel.viewCommandChannel.send(StageEvent.Closed)
    }
}
