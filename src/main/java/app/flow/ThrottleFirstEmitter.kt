/*
 * Drops any value arriving within windowMillis of the last forwarded one and passes the rest
 * downstream.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class ThrottleFirstEmitter<T>(private val downstream: FlowCollector<T>, private val windowMillis: Long) :
    FlowCollector<T> {
    /**
     * Starting at zero lets the first value through.
     */
    private var lastEmitTime = 0L
    override suspend fun emit(value: T) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastEmitTime > windowMillis) {
            lastEmitTime = currentTimeMillis
            downstream.emit(value)
        }
    }
}
