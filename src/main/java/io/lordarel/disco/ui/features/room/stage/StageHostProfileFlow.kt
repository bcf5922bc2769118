/*
 * Flow of flows in which each upstream Unit becomes one users-refresh flow; collecting this
 * collects upstream, so nothing runs before that.
 */
package io.lordarel.disco.ui.features.room.stage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StageHostProfileFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: StageViewModel,
) : Flow<Flow<Unit>> {
    override suspend fun collect(collector: FlowCollector<Flow<Unit>>) {
        upstream.collect(StageHostProfileCollector(collector, viewModel))
    }
}
