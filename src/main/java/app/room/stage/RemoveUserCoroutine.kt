package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.CoroutineScope

/** Takes [userId] off the stage of the view model's room. */
class RemoveUserCoroutine(
    private val model: StageViewModel,
    private val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        RemoveSpeakerCollector(model, model.roomId, userId).collect()
}
