package app.datasource

import kotlinx.coroutines.flow.FlowCollector

/**
 * One request run against the collector of a flow builder: `flow { SomeCoroutine(...)(this) }`.
 */
interface Coroutine<T> {
    suspend operator fun invoke(collector: FlowCollector<T>)
}
