package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A listener's shop button: the room's offers open, as from the chat's merch banner. */
class ShopButtonClickJob(
    private val viewModel: StageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.viewCommandChannel.send(StageEvent.RoomSelected(viewModel.roomId, viewModel.currentId.roomInfo?.title ?: ""))
}
