/*
 * Bans one user from the current room and reports the result as stage events on the view model's
 * command channel. run builds banUserFlow from the view model's API and room id, runs it on the IO
 * dispatcher and sends a success warning for each value it emits.
 */
package app.room.stage

import app.datasource.banUserFlow
import app.error.CannotKickAdminException
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class BanUserJob(
    private val viewModel: StageViewModel,
    private val userId: String
) {

    suspend fun run() {
        with(viewModel) {
            // catch sees only upstream failures: an admin-kick error shows its own message, any
            // other error shows a generic ban string, and the error is logged after that notice is
            // sent.
            banUserFlow(
                    userId = userId,
                    dataSource = chatRepository.api,
                    roomId = roomId
            ).flowOn(Dispatchers.IO).catch { error ->
                viewCommandChannel.send(
                    when (error) {
                        is CannotKickAdminException -> StageEvent.Notice(
                            error.message
                        )
                        else -> StageEvent.Notice(
                            stringProvider.getString(R.string.user_ban_error)
                        )
                    }
                )
                logger.error(error.localizedMessage)
            }.collect {
                viewCommandChannel.send(
                    StageEvent.Warning(stringProvider.getString(R.string.user_ban_successful))
                )
            }
        }
    }
}
