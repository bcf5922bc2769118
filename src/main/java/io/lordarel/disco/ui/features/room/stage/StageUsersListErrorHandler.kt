/*
 * Error collector for the users-list refresh that only logs the error's localized message.
 */
package io.lordarel.disco.ui.features.room.stage

import kotlinx.coroutines.flow.FlowCollector

internal class StageUsersListErrorHandler(private val viewModel: StageViewModel) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        viewModel.logger.log(value.localizedMessage)
    }
}
