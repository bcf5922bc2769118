/*
 * Sends a single StageEvent.Leaving to the view model's command channel when invoked; the passed
 * scope is ignored.
 */
package app.room.stage

import kotlinx.coroutines.CoroutineScope

import io.lordarel.disco.ui.features.room.stage.StageViewModel

class BackPressMinimizeCollector constructor(
    private val viewModel: StageViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect()
    suspend fun collect() = viewModel.viewCommandChannel.send(StageEvent.Leaving)
}
