/*
 * Conflation means that after each value's window delay, only the newest waiting value is sent on.
 */
package app.flow

import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleLatest(window: Duration): Flow<T> = flow {
    conflate().collect(ThrottleLatestEmitter(downstream = this, window))
}
