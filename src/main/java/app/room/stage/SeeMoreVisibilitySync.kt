/*
 * Keeps a view-model flag set to whether the room holds more users than the listener list shows,
 * passing each computed result to updateId wrapped in SetFlagUpdateLambda.
 */
package app.room.stage

import app.room.flows.ListenersFlowCollector
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transform

/**
 * Syncs listeners availability to see more button.
 */
class SeeMoreVisibilitySync(
    private val viewModel: StageViewModel
) {
    suspend fun sync() {
        // This recomputes when either flow emits, once both have emitted; for example, a count of
        // 12 with 10 listeners gives true, and 10 with 10 gives false.
        combine(
            viewModel.stageMapper.roomManager.totalUserCount,
            viewModel.stageMapper.listeners
        ) { listenerCount, listeners ->
            listenerCount > listeners.size
        }.collect(SeeMoreVisibilityCollector(viewModel))
    }

    /**
     * FlowCollector implementation for see more visibility updates.
     */
    class SeeMoreVisibilityCollector(
        private val viewModel: StageViewModel
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.updateId(SetFlagUpdateLambda(value))
        }
    }
}
