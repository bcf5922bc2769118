package app.coroutines.createroom

import kotlinx.coroutines.flow.FlowCollector

// Passes only true values on to the downstream collector.
internal class FilteringCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    /**
     * Though named for music streaming, this filters any Boolean flow it wraps.
     */
    override suspend fun emit(musicStreamingEnabled: Boolean) {
        if (musicStreamingEnabled) {
            downstream.emit(musicStreamingEnabled)
        }
    }
}
