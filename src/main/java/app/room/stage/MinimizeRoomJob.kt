package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The stage's minimise action: the room screen goes home while the room goes on (the main screen
 * then shows the room's mini player), as a back press does.
 */
class MinimizeRoomJob(
    private val viewModel: StageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.viewCommandChannel.send(StageEvent.Leaving)
}
