package app.flow

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ui.base.SingleViewStateViewModel
import ui.base.UiModel

/**
 * Utility method that observes `viewStateFlow` of type `VS` with view state of type `T`.
 * Will invoke `block()` at most once for each change of value in `T`; a still running
 * `block()` is cancelled when the value changes again.
 *
 * The selector can match for a `null` value.
 */
fun <VS : UiModel, VM : SingleViewStateViewModel<VS>, T> VM.onStateFieldChanged(
    selector: VS.() -> T,
    block: suspend (T) -> Unit
) {
    // Runs in viewModelScope, so this returns at once and collection stops when the ViewModel is
    // cleared.
    this.viewModelScope.launch {
        // Labelled receiver, since plain this inside launch is the coroutine scope.
        this@onStateFieldChanged.viewStateFlow
            .map { it.selector() }
            .distinctUntilChanged()
            .collectLatest {
                block(it)
            }
    }
}
