package app.flow

import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each value on to [downstream], then waits for [window] before
 * accepting the next one.
 */
class ThrottleLatestEmitter<T>(private val downstream: FlowCollector<T>, private val window: Duration) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
        // Suspending here holds back the next value; toMillis drops sub-millisecond parts.
        delay(window.toMillis())
    }
}
