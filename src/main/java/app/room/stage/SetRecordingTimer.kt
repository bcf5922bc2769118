/*
 * Collects a one-second ticker through ElapsedTimeFlow, which is anchored at the room's start
 * time. Each resulting text goes to the view model as a RecordingTimeUpdate.
 */
package app.room.stage

import app.flow.ElapsedTimeFlow
import app.flow.tickerFlow
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import java.time.Duration
import java.util.Date

class SetRecordingTimer(private val viewModel: StageViewModel, private val roomStartTime: Date) : suspend (CoroutineScope) -> Unit {

    @Suppress("EXPERIMENTAL_API_USAGE")
    override suspend fun invoke(scope: CoroutineScope) = roomStartTime.toInstant().run {
        tickerFlow(Duration.ofSeconds(1)).collect(ElapsedTimeFlow(RecordingTimerCollector(viewModel), this))
    }

    class RecordingTimerCollector(private val viewModel: StageViewModel) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            viewModel.updateId(RecordingTimeUpdate(value))
        }
    }

}
