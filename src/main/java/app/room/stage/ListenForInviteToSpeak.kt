/*
 * Turns each invite-to-speak message from the user channel into a handleInviteToSpeak call with no
 * push notification, until the flow fails or the caller's coroutine is cancelled.
 */
package app.room.stage

import app.network.UnauthorizedException
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.catch

internal suspend fun StageViewModel.listenForInviteToSpeakMessage() {
    InviteToSpeakFlow(
        stageMapper.ablyChannelManager.userChannel,
        stageMapper
    )
        .catch { exception ->
            if (exception is UnauthorizedException) {
                // The catch never rethrows, so any failure quietly ends collection and only
                // unauthorized ones are logged.
                logger.log(exception.localizedMessage)
            }
        }
        .collect { message ->
            handleInviteToSpeak(inviteToSpeak = message, pushNotification = null)
        }
}
