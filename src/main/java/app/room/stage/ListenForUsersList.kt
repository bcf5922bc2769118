/*
 * Reacts to each users-list message on the stage by clearing stage state, cancelling any pending
 * users refresh, then acting on the current push notification. An invite to speak is handled only
 * if the current user has not yet been invited. A request to speak is matched to a listener by
 * full name. If the list flow fails, internal data is reset and the error is swallowed, so
 * collection stops.
 */
package app.room.stage

import app.network.UnauthorizedException
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import io.lordarel.disco.utils.PushNotification
import kotlinx.coroutines.flow.catch

internal suspend fun StageViewModel.listenForUsersListMessage() {
    stageMapper.ablyChannelManager.usersListFlow
        .catch { exception ->
            updateInternalData(InternalDataReset)
            if (exception is UnauthorizedException) {
                logger.log(exception.localizedMessage)
            }
        }
        .collect {
            updateInternalData(ClearStageStateUpdate.INSTANCE)
            usersRefreshJob?.cancel()
            when (pushNotification) {
                is PushNotification.InviteToSpeak -> {
                    if (!currentId.hasBeenInvited) {
                        handleInviteToSpeak(inviteToSpeak = null, pushNotification = pushNotification)
                    }
                }
                is PushNotification.RequestToSpeak -> {
                    val person =
                        stageMapper.listeners.value.find {
                            // Matching is by full name, so when names repeat the first listener
                            // found wins.
                            it.fullName == pushNotification.inviterName
                        }
                    // With no match, the event is logged and reported to Crashlytics, and nothing
                    // else happens.
                    if (person == null) {
                        logger.log("ROOM: \u2648\ufe0f\u2648\ufe0f\u2648\ufe0f Received listener request to speak event, but could not find person who requested to speak")
                        firebaseCrashlytics.recordException(Exception("Received listener request to speak event, but could not find person who requested to speak"))
                    } else {
                        handleRequestToSpeak(user = person)
                    }
                }
                is PushNotification.InviteToOrbit, is PushNotification.InviteToRoom, is PushNotification.NewRoom, null -> {
                }
            }
        }
}
