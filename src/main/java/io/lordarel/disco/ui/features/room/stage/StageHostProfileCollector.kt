/*
 * For each upstream Unit, asks the chat repository for a users-refresh flow of the view model's
 * room and emits that flow downstream without collecting it.
 */
package io.lordarel.disco.ui.features.room.stage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StageHostProfileCollector(
    private val downstream: FlowCollector<Flow<Unit>>,
    private val viewModel: StageViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val emittedValue = viewModel.chatRepository.refreshUsers(viewModel.roomId)
        downstream.emit(emittedValue)
    }
}
