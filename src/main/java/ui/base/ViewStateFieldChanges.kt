@file:JvmName("ViewStateFieldChanges")

package ui.base

import androidx.lifecycle.viewModelScope
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * updateViewStateOnStateFieldChanged of the single-view-state ViewModel: each time the given field of
 * the view state takes a new value, the view state is replaced by transform applied to it with that
 * value (through ViewStateUpdater). Collects in viewModelScope.
 */
@Suppress("UNCHECKED_CAST")
fun <VS : UiModel, T> SingleViewStateViewModel<VS>.updateViewStateOnStateFieldChanged(
    field: KProperty1<VS, T>,
    transform: VS.(T) -> VS
) {
    val viewModel = this as SingleViewStateViewModel<UiModel>
    viewModelScope.launch {
        viewStateFlow.map { field.get(it) }.distinctUntilChanged().collect { value ->
            ViewStateUpdater(viewModel, transform as (UiModel, Any?) -> UiModel, null).invoke(value, null)
        }
    }
}
