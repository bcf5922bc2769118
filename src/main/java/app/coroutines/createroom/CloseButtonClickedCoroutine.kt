/*
 * A suspend lambda object that, when invoked in a coroutine scope, sends a ShowLoading event to
 * the view model's uiEvents.
 */
package app.coroutines.createroom

import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CloseButtonClickedCoroutine(private val model: CreateRoomViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(model) {
    uiEvents.send(CreateRoomViewModel.UiEvent.ShowLoading)
    }
}
