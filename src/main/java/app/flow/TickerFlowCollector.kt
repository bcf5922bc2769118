package app.flow

import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * Creates a `Flow` that will emit a value immediately after the initial delay, and continue emitting at the period after that.
 */
fun tickerFlow(initialDelay: Duration, period: Duration) = flow {
    delay(initialDelay.toMillis())
    emit(Unit)

    // Endless; stops only when the collecting coroutine is cancelled.
    while (true) {
        // The wait starts after emit returns, so a slow collector lengthens the gap between ticks.
        delay(period.toMillis())
        emit(Unit)
    }
}
