/*
 * Maps an untyped upstream of Spotify track query results to track domain objects. A wrapping
 * collector casts and converts each value, then forwards it.
 */
package app.chat

import app.spotify.query.SpotifyTracksQuery
import io.lordarel.disco.data.models.domain.SpotifyTrackDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpotifyTrackDomainFlow(private val upstream: Flow<Any?>): Flow<SpotifyTrackDomain> {
    override suspend fun collect(collector: FlowCollector<SpotifyTrackDomain>) {
        upstream.collect(SpotifyTrackDomainCollector(collector))
    }
}

class SpotifyTrackDomainCollector<T>(private val collector: FlowCollector<SpotifyTrackDomain>):
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val track = value as SpotifyTracksQuery.Track
        // Tracks for which fromSpotifyTracksQuery returns null are dropped without being emitted.
        SpotifyTrackDomain.fromSpotifyTracksQuery(track)?.let { collector.emit(it) }
    }

}
