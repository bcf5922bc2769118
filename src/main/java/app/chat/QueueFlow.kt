/*
 * Turns each answer of a room's music queue into a flow of the queued tracks. The entries' URIs
 * are fetched through the repository's api, flattened, mapped to SpotifyTrackDomain by
 * TrackMappingFlow and gathered by toFlowList. One inner flow is emitted per queue answer, and the
 * caller flattens these inner flows in order.
 */
package app.chat

import app.flow.flatMapIterable
import app.flow.toFlowList
import app.graphql.GetMusicQueueQuery
import io.lordarel.disco.data.models.domain.SpotifyTrackDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

class QueueFlow(
  private val upstream: Flow<List<GetMusicQueueQuery.MusicQueueEntry>>,
  private val repository: SpotifyRepository
) : Flow<Flow<List<SpotifyTrackDomain>>> {

  private class QueueCollector(
    private val downstream: FlowCollector<Flow<List<SpotifyTrackDomain>>>,
    private val repository: SpotifyRepository
  ) : FlowCollector<List<GetMusicQueueQuery.MusicQueueEntry>> {
    override suspend fun emit(value: List<GetMusicQueueQuery.MusicQueueEntry>) {
      val queue = value.map {
        it.uri
      }

      // An empty queue gives a flow holding one empty list, and fetchTracks is not called with
      // zero URIs.
      val tracks = if (queue.isNotEmpty()) {
        TrackMappingFlow(
          repository.api
            .fetchTracks(queue)
            .flatMapIterable()
        ).toFlowList()
      } else flowOf(emptyList())

      downstream.emit(tracks)
    }
  }

  override suspend fun collect(collector: FlowCollector<Flow<List<SpotifyTrackDomain>>>) {
    upstream.collect(QueueCollector(collector, repository))
  }
}
