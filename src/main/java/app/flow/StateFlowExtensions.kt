/*
 * Helpers that update a MutableStateFlow atomically, from one transform or by folding each value
 * of another flow into it.
 */
@file:JvmName("StateFlowExtensions")

package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal fun <T> MutableStateFlow<T>.updateState(transform: (T) -> T) {
  var currentState: T

  do {
    // Rereads and retries if another writer changed the state before compareAndSet, so transform
    // may run more than once.
    currentState = value
  } while (!compareAndSet(currentState, transform(currentState)))
}

internal fun <VS, T> MutableStateFlow<VS>.updateStateWith(
  scope: CoroutineScope,
  observedState: Flow<T>,
  updateWith: (VS, T) -> VS
) {
  scope.launch {
    observedState.collect(
      StateFlowUpdater(
        stateFlow = this@updateStateWith,
        updateWith = updateWith
      )
    )
  }
}
