/*
 * Maps each track from a tracks query to SpotifyTrackDomain with fromSpotifyTracksQuery and
 * forwards only non-null results. Tracks that can't be mapped are left out, so the output can be
 * shorter than the input.
 */
package app.chat

import app.spotify.query.SpotifyTracksQuery
import io.lordarel.disco.data.models.domain.SpotifyTrackDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrackMappingFlow(
  private val upstream: Flow<SpotifyTracksQuery.Track>
) : Flow<SpotifyTrackDomain> {
  private class TrackMappingCollector(
    private val downstream: FlowCollector<SpotifyTrackDomain>
  ) : FlowCollector<SpotifyTracksQuery.Track> {
    override suspend fun emit(value: SpotifyTracksQuery.Track) {
      SpotifyTrackDomain.fromSpotifyTracksQuery(value)?.let {
        downstream.emit(it)
      }
    }
  }

  override suspend fun collect(collector: FlowCollector<SpotifyTrackDomain>) {
    upstream.collect(TrackMappingCollector(collector))
  }
}
