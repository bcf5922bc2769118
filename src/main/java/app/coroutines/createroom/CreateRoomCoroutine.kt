package app.coroutines.createroom

import app.flow.withLoading
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel
import kotlinx.coroutines.flow.catch

internal class CreateRoomCoroutine(
    private val model: CreateRoomViewModel,
    private val cachedString: String
) {
    suspend operator fun invoke() = with(model) {
        // Form state is read once, before the request starts.
        val cache = CreateRoomViewModel.internalState(model)

        // Arguments are passed by position, so their order must match getCreateRoomFlow's
        // parameters.
        roomsRepository.getCreateRoomFlow(
            cachedString,
            cache.selectedChannel.id,
            cache.isPrivate,
            cache.recordingEmail(),
            cache.recordingEnabled,
            cache.musicStreamingEnabled,
            cache.spotifyPlaylist.id,
            cache.spotifySongId,
            cache.tags
        )
            .catch { CreateRoomErrorHandler(model)(this, it) }
            .withLoading(CreateRoomResultHandler(model))
            .collect(CreateRoomRoomCollector(model))
    }
}
