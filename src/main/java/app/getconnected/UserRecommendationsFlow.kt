/*
 * Wraps each user from the source into a person module, passing false as its first argument. Every
 * collect call starts a new collection of the source, so nothing is cached between collectors.
 */
package app.getconnected

import feed.modules.ConnectedPersonModuleItem
import feed.modules.ModuleContent
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class UserRecommendationsFlow(
    private val source: Flow<UserDomain>,
) : Flow<ModuleContent.PersonModule> {

    override suspend fun collect(collector: FlowCollector<ModuleContent.PersonModule>) {
        source.map { ModuleContent.PersonModule(
            false,
            ConnectedPersonModuleItem(it),
        ) }.collect(collector)
    }
}
