/*
 * Coroutine block that runs one users refresh for the view model's room to completion, drops its
 * values and passes any upstream error to StageUsersListErrorHandler for logging.
 */
package io.lordarel.disco.ui.features.room.stage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class StageUsersListLoader(private val viewModel: StageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(viewModelScope: CoroutineScope) {
        viewModel.chatRepository.refreshUsers(viewModel.roomId)
            .catch {
                StageUsersListErrorHandler(viewModel).emit(it)
            }.collect()
    }

}
