/*
 * Ends the current room through the view model's room manager, collecting the returned flow to
 * completion and discarding what it emits.
 */
package app.main

import io.lordarel.disco.ui.features.main.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

public class EndRoomCoroutine(
    private val viewModel: MainViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) = viewModel.roomManager.endRoom().collect()
}
