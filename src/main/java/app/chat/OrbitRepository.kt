package app.chat

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.datasource.OrbitRemoteDataSource
import app.datasource.SearchOrbitsFlow
import app.datasource.join
import app.datasource.leave
import app.graphql.OrbitMembershipInfoQuery
import app.graphql.SearchOrbitsQuery
import app.paging.OrbitPagingSource
import app.share.Logger2
import com.apollographql.apollo3.api.Optional
import io.lordarel.disco.data.models.domain.OrbitDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Orbits: joining and leaving one, and searching and paging through them.
 */
class OrbitRepository(
    val dataSource: OrbitRemoteDataSource,
    private val analyticsManager: AnalyticsTracker,
    private val logger: Logger2,
) {
    /** The data source the requests go through; the same object as [dataSource]. */
    val remoteDataSource: OrbitRemoteDataSource
        get() = dataSource

    /**
     * As with following a user, the analytics event is sent when this is called, not when the flow
     * is collected.
     */
    fun joinOrbit(orbitId: String): Flow<Unit> {
        analyticsManager.trackEvent(AnalyticsEvent.TrackOrbitEvent(orbitId, true))
        return join(dataSource, orbitId).flowOn(Dispatchers.IO)
    }

    fun leaveOrbit(orbitId: String): Flow<Unit> {
        analyticsManager.trackEvent(AnalyticsEvent.TrackOrbitEvent(orbitId, false))
        return leave(dataSource, orbitId).flowOn(Dispatchers.IO)
    }

    /** Joins the orbit, as [joinOrbit]. */
    fun follow(orbitId: String): Flow<Unit> = joinOrbit(orbitId)

    /** Leaves the orbit, as [leaveOrbit]. */
    fun unfollow(orbitId: String): Flow<Unit> = leaveOrbit(orbitId)

    /**
     * One page of the orbits matching query; an empty query matches every orbit.
     */
    fun searchOrbits(query: String, startingIndex: Int, quantity: Int): Flow<List<OrbitDomain>> =
        SearchOrbitsFlow(
            dataSource.discoApolloClient.query(
                SearchOrbitsQuery(
                    Optional.presentIfNotNull(query),
                    Optional.presentIfNotNull(startingIndex),
                    Optional.presentIfNotNull(quantity)
                )
            ).toFlow()
        )
            .map { results -> results.map(OrbitDomain::fromSearchResponse) }
            .flowOn(Dispatchers.IO)

    /** The orbit [orbitId] with the current user's membership of it, as the server reports it. */
    fun getMembershipStatus(orbitId: String): Flow<OrbitDomain> =
        OrbitMembershipFlow(
            dataSource.discoApolloClient.query(OrbitMembershipInfoQuery(Optional.presentIfNotNull(orbitId)))
                .toFlow()
                .map { it.data }
        ).flowOn(Dispatchers.IO)

    /** Every orbit, page by page. */
    fun getOrbits(): Flow<PagingData<OrbitDomain>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { OrbitPagingSource(this, "") }.flow

    /** The orbits a room can be moved to: every orbit, page by page. */
    fun fetchPublicOrbits(): Flow<PagingData<OrbitDomain>> = getOrbits()

    companion object {
        const val PAGE_SIZE = 20
    }
}
