/*
 * Collector that folds each received value into the state flow through updateWith, using the retry
 * loop of updateState.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class StateFlowUpdater<VS, T>(
  private val stateFlow: MutableStateFlow<VS>,
  private val updateWith: (VS, T) -> VS,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    stateFlow.updateState {
      updateWith(it, value)
    }
  }
}
