/*
 * Reduces each list of Spotify track query results from an untyped upstream to its first track.
 */
package app.chat

import app.spotify.query.SpotifyTracksQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpotifyTracksFlow(private val upstream: Flow<Any?>): Flow<SpotifyTracksQuery.Track> {
    override suspend fun collect(collector: FlowCollector<SpotifyTracksQuery.Track>) {
        upstream.collect(FirstTrackCollector(collector))
    }
    
}

class FirstTrackCollector<T>(private val collector: FlowCollector<SpotifyTracksQuery.Track>, ):
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val tracks = value as List<SpotifyTracksQuery.Track>
        // An empty list emits nothing, and a list of three tracks emits only the first.
        tracks.firstOrNull()?.let { collector.emit(it) }
    }

}
