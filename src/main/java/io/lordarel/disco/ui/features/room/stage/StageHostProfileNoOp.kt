package io.lordarel.disco.ui.features.room.stage

import kotlinx.coroutines.flow.FlowCollector

// Errors from the host profile flow are ignored.
internal class StageHostProfileNoOp : FlowCollector<Throwable> {
    /**
     * Returns at once; the error is neither logged nor rethrown.
     */
    override suspend fun emit(value: Throwable) {
    }
}
