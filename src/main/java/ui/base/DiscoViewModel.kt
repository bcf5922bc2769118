package ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.updateState
import app.flow.updateStateWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * ViewModel for Disco
 *
 * Implementations use an ID to build a ViewState from it each time the ID changes.
 * The internal data type comes first and the view state second: DiscoViewModel<InternalData, ViewState>.
 */
abstract class DiscoViewModel<ID : UiState, VS : UiModel> : ViewModel() {

    /**
     * A [StateFlow] containing the internal ID the viewState flow depends on.
     */
    val idFlow: MutableStateFlow<ID> by lazy { MutableStateFlow(createInitialId()) }

    /**
     * Creates the initial [ID] to add to the internal ID to the [StateFlow] of the viewState.
     */
    abstract fun createInitialId(): ID

    /**
     * The [Flow] the view should present as its state.
     * This property should be observed with anything that should reflect the state of the view.
     *
     * This property is lazy, so the flow is only created when it is first accessed.
     */
    val viewState: Flow<VS> by lazy { idFlow.map { toViewState(it) } }

    /**
     * Creates the internal [ViewState] of the flow with a given instance of its ID.
     */
    protected abstract fun toViewState(id: ID): VS

    /**
     * Updates the internal ID of the view state flow.
     */
    fun updateId(transform: (ID) -> ID) {
        // idFlow is lazy, so the first call here or elsewhere runs createInitialId, after subclass
        // properties are initialised rather than during the base constructor.
        idFlow.updateState(transform)
    }

    /**
     * Updates the internal ID directly using the internal data of a flow, with a transformation.
     */
    fun <T> updateInternalDataWith(inputFlow: MutableStateFlow<T>, updateWith: (ID, T) -> ID) {
        // Runs in viewModelScope, so the update is cancelled when the ViewModel is cleared. This
        // call returns at once, before any value from inputFlow reaches the ID.
        viewModelScope.launch {
            idFlow.updateStateWith(viewModelScope, inputFlow, updateWith)
        }
    }

    /**
     * Updates the internal ID with [transform] run on the current one as its receiver.
     */
    fun updateInternalData(transform: ID.() -> ID) = updateId(transform)

    /**
     * Returns the current ID containing the current data.
     */
    fun getCurrentId() = idFlow.value

    /**
     * The current ID, as [getCurrentId] returns it.
     */
    val currentId: ID
        @JvmName("currentId") get() = idFlow.value

    /**
     * Emit a specific field of the internal ID.
     * This makes observing a single field of the internal state possible
     * in order to e.g. perform an operation depending on it.
     */
    fun <T> stateFieldChanges(field: ID.() -> T) = idFlow.map { field(it) }.distinctUntilChanged()
}
