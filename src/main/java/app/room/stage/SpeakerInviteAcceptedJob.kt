/*
 * Handles an accepted speaker invite in one of three ways, checked in order. A full stage sends a
 * warning. A direct join launches an accepted reply as listener. Otherwise the request is kept as
 * the speak state and a Muted event is sent.
 */
package app.room.stage

import kotlinx.coroutines.CoroutineScope

import io.lordarel.disco.R
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SpeakerInviteAcceptedJob(
    private val model: StageViewModel,
    private val directJoin: Boolean,
    private val userId: String,
    private val request: StageEvent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (model.roomManager.isStageFull()) {
            model.viewCommandChannel.send(
                StageEvent.Warning(
                    message = model.stringProvider.getString(
                        R.string.sorry_the_stage_is_full
                    )
                )
            )
        } else if (directJoin) {
            // launch returns at once, so run does not wait for the reply, and the reply runs in
            // the view model's scope.
            model.viewModelScope.launch {
                SendInviteSpeakReplyAsListener(
                    viewModel = model,
                    initiatorId = userId,
                    accepted = true
                )()
            }
        }
        else {
            // Stored before Muted is sent, so the state is already in place when the event is
            // sent.
            model.speakState = StageViewModel.SpeakState.InviteState(request)
            model.viewCommandChannel.send(StageEvent.Muted)
        }
    }
}
