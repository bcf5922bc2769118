/*
 * Wraps each recommended orbit from the source into an orbit module, passing false as its first
 * argument. The flow is cold, so each collect call collects the source again and maps every item
 * afresh.
 */
package app.getconnected

import feed.modules.ConnectedOrbitModuleItem
import feed.modules.ModuleContent
import io.lordarel.disco.data.models.domain.RecommendedOrbitDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class OrbitRecommendationsFlow(
    private val source: Flow<RecommendedOrbitDomain>,
) : Flow<ModuleContent.OrbitModule> {

    override suspend fun collect(collector: FlowCollector<ModuleContent.OrbitModule>) {
        source.map { ModuleContent.OrbitModule(
            false,
            ConnectedOrbitModuleItem(it),
        ) }.collect(collector)
    }
}
