/*
 * Turns a flow of nullable membership query data into a flow of OrbitDomain values, converting
 * each item with OrbitDomain.fromOrbitMembershipInfo.
 */
package app.chat

import app.graphql.OrbitMembershipInfoQuery
import io.lordarel.disco.data.models.domain.OrbitDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrbitMembershipFlow(private val upstream: Flow<OrbitMembershipInfoQuery.Data?>) :
    Flow<OrbitDomain> {

    override suspend fun collect(collector: FlowCollector<OrbitDomain>) {
        upstream.collect(OrbitMembershipCollector(collector))
    }

    private class OrbitMembershipCollector(private val collector: FlowCollector<OrbitDomain>) :
        FlowCollector<OrbitMembershipInfoQuery.Data?> {

        override suspend fun emit(value: OrbitMembershipInfoQuery.Data?) {
            // A null upstream value makes !! throw NullPointerException, which ends collection of
            // this flow with that error.
            collector.emit(OrbitDomain.fromOrbitMembershipInfo(value!!))
        }
    }

}
