/*
 * Handles a stage flow failure: a PremiumRequiredException first sends the view a Loading event,
 * then any error is logged and stored as the room's Failure through StageErrorStateReducer.
 */
package io.lordarel.disco.ui.features.room.stage

import app.error.PremiumRequiredException
import kotlinx.coroutines.flow.FlowCollector
import app.room.stage.StageEvent

internal class StageErrorCollector(private val viewModel: StageViewModel) : FlowCollector<Throwable> {
    override suspend fun emit(error: Throwable) {
        if (error is PremiumRequiredException) {
            viewModel.viewCommandChannel.send(StageEvent.Loading)
        }
        viewModel.logger.log("Caught: ${error.message}")
        viewModel.updateId(StageErrorStateReducer(error))
    }
}
