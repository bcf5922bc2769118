package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.FlowCollector

class ListenToSpeakerChanges(private val viewModel: StageViewModel) {

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend operator fun invoke() = viewModel.stageMapper.speakers.collect(SpeakerChangesCollector(viewModel))

    class SpeakerChangesCollector(private val viewModel: StageViewModel) : FlowCollector<List<Any>> {
        override suspend fun emit(value: List<Any>) {
            // Each emission becomes a new list sorted by SpeakerComparator. The upstream list
            // itself is left in its original order.
            viewModel.updateId(SpeakersUpdate(value.sortedWith(SpeakerComparator())))
        }
    }

}
