package app.datasource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Base of the request actions that emit into the collector of a flow builder:
 * `flow { SomeAction(...)(this) }`.
 */
abstract class FlowAction<T> {
    abstract suspend operator fun invoke(collector: FlowCollector<T>)
}
