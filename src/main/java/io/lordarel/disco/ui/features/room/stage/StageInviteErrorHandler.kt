/*
 * Logs a failed invite and shows it to the view: UserHasInviteException becomes a Warning and any
 * other error a Notice title, with a null message sent as an empty string.
 */
package io.lordarel.disco.ui.features.room.stage

import app.error.UserHasInviteException
import kotlinx.coroutines.flow.FlowCollector
import app.room.stage.StageEvent

internal class StageInviteErrorHandler(private val viewModel: StageViewModel) : FlowCollector<Throwable> {
    override suspend fun emit(error: Throwable) {
        viewModel.logger.log(error.localizedMessage)
        val event = when (error) {
            is UserHasInviteException -> StageEvent.Warning(error.localizedMessage ?: "")
            else -> StageEvent.Notice(title = error.localizedMessage ?: "")
        }
        viewModel.viewCommandChannel.send(event)
    }
}
