package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Tapping the recording tag only sends Unmuted to the view and changes no room state here.
 */
internal suspend fun StageViewModel.onRecordingTagClicked() {
    viewCommandChannel.send(StageEvent.Unmuted)
}

/** The recording tag's tap as the coroutine the stage click listeners launch. */
class OnRecordingTagClicked(
    private val viewModel: StageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onRecordingTagClicked()
}
