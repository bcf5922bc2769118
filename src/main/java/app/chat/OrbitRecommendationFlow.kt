/*
 * Turns a flow of orbit recommendation query items into a flow of OrbitDomain values, one
 * converted item per upstream item, in order.
 */
package app.chat

import app.graphql.OrbitRecommendationsQuery
import io.lordarel.disco.data.models.domain.OrbitDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrbitRecommendationFlow(private val upstream: Flow<OrbitRecommendationsQuery.OrbitRecommendation>) :
    Flow<OrbitDomain> {

    override suspend fun collect(collector: FlowCollector<OrbitDomain>) {
        upstream.collect(OrbitRecommendationCollector(collector))
    }

    /**
     * Unlike the other adapters' collectors, this one is public, so it can also wrap any
     * OrbitDomain collector directly.
     */
    class OrbitRecommendationCollector(private val collector: FlowCollector<OrbitDomain>) :
        FlowCollector<OrbitRecommendationsQuery.OrbitRecommendation> {

        override suspend fun emit(value: OrbitRecommendationsQuery.OrbitRecommendation) {
            collector.emit(OrbitDomain.fromRecommendationResponse(value))
        }
    }
}
