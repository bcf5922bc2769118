package app.room.flows

import io.lordarel.disco.ui.features.room.RoomContainerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EndRoomCoroutine(
    private val viewModel: RoomContainerViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the room's dialog actions launch it in. */
    constructor(viewModel: RoomContainerViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Attempt tu end room
     * if request is successful, send an event to ExitRoom for notifying the room has ended
     */
    suspend fun run() {
        viewModel.roomManager.endRoom()
            .collect {
                // ExitRoom is sent once per value endRoom emits; errors from endRoom are not
                // caught here.
                viewModel.eventChannel.send(
                    RoomContainerViewModel.RoomEvent.ExitRoom
                )
            }
    }
}
