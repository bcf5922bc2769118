package app.room.stage

import io.lordarel.disco.R
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.CoroutineScope

/** An invite to speak reached a user who is already speaking: the user is told so. */
class SpeakerInviteBlockedCoroutine(
    private val model: StageViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.viewCommandChannel.send(StageEvent.Warning(model.stringProvider.getString(R.string.you_are_now_a_speaker)))
    }
}
