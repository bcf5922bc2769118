package app.room.flows

import io.lordarel.disco.ui.features.room.RoomContainerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** "Listen in browser" on the room-full dialog: opens the room's web page. */
class FullRoomListenInBrowserAction(
    private val viewModel: RoomContainerViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.eventChannel.send(
        RoomContainerViewModel.RoomEvent.OpenUrl(viewModel.remoteConfigWrapper.getBaseUrl() + "/room/" + viewModel.roomId)
    )
}
