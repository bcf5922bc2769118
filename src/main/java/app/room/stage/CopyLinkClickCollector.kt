/*
 * Sends a StageEvent.InfoShown carrying the link given at construction to the view model's command
 * channel each time it is invoked.
 */
package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CopyLinkClickCollector constructor(
    private val viewModel: StageViewModel,
    private val link: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() =
        viewModel.viewCommandChannel.send(StageEvent.InfoShown(link))
}
