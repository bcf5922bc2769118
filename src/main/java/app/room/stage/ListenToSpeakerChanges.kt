/*
 * Collects the stage mapper's speaker lists and sorts each one with SpeakerComparator. Each sorted
 * list goes to the view model as a SpeakersUpdate.
 */
package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.room.model.StageUser

class ListenToSpeakerChanges(private val viewModel: StageViewModel) {

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend operator fun invoke(): Nothing = viewModel.stageMapper.speakers.collect(SpeakerChangesCollector(viewModel))

    class SpeakerChangesCollector(private val viewModel: StageViewModel) : FlowCollector<List<StageUser>> {
        override suspend fun emit(value: List<StageUser>) {
            viewModel.updateId(SpeakersUpdate(value.sortedWith(SpeakerComparator<StageUser>())))
        }
    }

}
