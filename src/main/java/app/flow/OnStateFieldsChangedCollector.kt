package app.flow

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ui.base.SingleViewStateViewModel
import ui.base.UiModel

/**
 * Collects the view state of [viewModel], maps each emission through [selector] and
 * [automatically dedupes](distinctUntilChanged) the results. [block] is invoked any time
 * the selected value changes; a still running [block] is cancelled on the next change.
 */
suspend fun <VS : UiModel> onStateFieldsChanged(
    viewModel: SingleViewStateViewModel<VS>,
    selector: VS.() -> Any?,
    block: suspend () -> Unit
) {
    // Suspends until the flow completes or the caller is cancelled. The first selected value
    // always runs block; the value itself is never passed on.
    viewModel.viewStateFlow
        .map { it.selector() }
        .distinctUntilChanged()
        .collectLatest { block() }
}
