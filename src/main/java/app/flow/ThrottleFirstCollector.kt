package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Throttle `Flow` by measuring the time in between emissions with a window parameter in milliseconds.
 * Only emits a value if more than `windowMillis` have passed since the last emitted value.
 */
fun <T> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> {
    // Each collection gets its own emitter, so separate collectors keep separate throttle windows.
    return flow {
        collect(ThrottleFirstEmitter(downstream = this, windowMillis))
    }
}
