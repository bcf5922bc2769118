/*
 * Gives the chat code Spotify track lists and a room's music queue, queue updates and play state
 * as flows. Search and recently saved lookups query through api's Apollo client and unwrap the
 * response with a datasource flow. They then flatten the item lists and map each item to
 * SpotifyTrackDomain through a nested flow, which skips items that map to null. The room calls go
 * through dao's discoApolloClient instead. getMusicQueue hands QueueFlow this repository so the
 * queue's URIs can be resolved through api, and flattenConcat collects each inner flow fully
 * before the next.
 */
package app.chat

import config.RemoteConfigWrapper
import app.datasource.ApolloLoggerHolder
import app.datasource.RecentlySavedFlow as RecentlySavedItemsFlow
import app.datasource.SearchItemsFlow
import app.datasource.SpotifyTrackSource
import app.datasource.SylaBexFlow
import app.datasource.TrackPlayStateFlow
import app.graphql.GetMusicQueueQuery
import app.graphql.GetPlayStateQuery
import app.graphql.UpdateMusicQueueMutation
import app.datasource.UpdateSylaBexFlow
import app.music.MusicQueueItemInput
import kotlinx.coroutines.flow.map
import io.lordarel.disco.data.models.domain.MusicStateDomain
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.catch
import app.flow.flatMapIterable
import app.flow.toFlowList
import app.share.Logger2
import app.spotify.query.SpotifyRecentlySavedTracksQuery
import app.spotify.query.SpotifySearchQuery
import com.apollographql.apollo3.api.Optional
import io.lordarel.disco.data.models.domain.SpotifyTrackDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * QueueFlow reads api through this public property to fetch tracks. dao supplies the client for
 * the room's queue and play state.
 */
class SpotifyRepository(
  val api: SpotifyTrackSource,
  val dao: ApolloLoggerHolder,
  val remoteConfigWrapper: RemoteConfigWrapper,
  val logger: Logger2,
) {

  /**
   * Maps each search item with fromSpotifySearchQueryItem and forwards only non-null results. An
   * item that can't be mapped is skipped and does not fail the flow.
   */
  private class SearchResultFlow(
    private val upstream: Flow<SpotifySearchQuery.SearchItem>,
  ) : Flow<SpotifyTrackDomain> {

    private class SearchResultCollector(
      private val downstream: FlowCollector<SpotifyTrackDomain>,
    ) : FlowCollector<SpotifySearchQuery.SearchItem> {
      override suspend fun emit(value: SpotifySearchQuery.SearchItem) {
        SpotifyTrackDomain.fromSpotifySearchQueryItem(value)?.let {
          downstream.emit(it)
        }
      }
    }

    /**
     * Each collection wraps the caller's collector in a new SearchResultCollector, so separate
     * collections share no state.
     */
    override suspend fun collect(collector: FlowCollector<SpotifyTrackDomain>) {
      upstream.collect(SearchResultCollector(collector))
    }
  }

  /**
   * Has the same shape as SearchResultFlow, but maps recently saved items with
   * fromSpotifyRecentlyPlayedItem.
   */
  private class RecentlySavedFlow(
    private val upstream: Flow<SpotifyRecentlySavedTracksQuery.Item>,
  ) : Flow<SpotifyTrackDomain> {

    private class RecentlySavedCollector(
      private val downstream: FlowCollector<SpotifyTrackDomain>,
    ) : FlowCollector<SpotifyRecentlySavedTracksQuery.Item> {
      override suspend fun emit(value: SpotifyRecentlySavedTracksQuery.Item) {
        SpotifyTrackDomain.fromSpotifyRecentlyPlayedItem(value)?.let {
          downstream.emit(it)
        }
      }
    }

    override suspend fun collect(collector: FlowCollector<SpotifyTrackDomain>) {
      upstream.collect(RecentlySavedCollector(collector))
    }
  }

  fun fetchRecentlySavedSpotifyItems(
    offset: Int,
    limit: Int,
  ): Flow<List<SpotifyTrackDomain>> {
    // The query constructors take limit before offset, the reverse of this method's parameter
    // order. Both are always sent as present values.
    val source = api.apolloClient.query(
      SpotifyRecentlySavedTracksQuery(
        Optional.Present(limit),
        Optional.Present(offset)
      )
    )
    // Flatten the item lists, map each item and drop the ones that can't be mapped
    return RecentlySavedFlow(
      RecentlySavedItemsFlow(source.toFlow()).flatMapIterable()
    ).toFlowList()
  }

  fun fetchSpotifyItems(
    searchQuery: String,
    offset: Int,
    limit: Int
  ): Flow<List<SpotifyTrackDomain>> {
    // searchQuery is passed to the query as given, with no trimming or empty check here.
    val source = api.apolloClient.query(
      SpotifySearchQuery(
        searchQuery,
        Optional.Present(limit),
        Optional.Present(offset)
      )
    )
    return SearchResultFlow(
      SearchItemsFlow(source.toFlow()).flatMapIterable()
    ).toFlowList()
  }


  /** The tracks of the room's music queue, looked up anew each time the queue is answered. */
  fun getMusicQueue(roomId: String): Flow<List<SpotifyTrackDomain>> =
    QueueFlow(SylaBexFlow(dao.discoApolloClient.query(GetMusicQueueQuery(roomId)).toFlow()), this)
      .flattenConcat()

  /** Replaces the room's music queue with the tracks of [uris], in order; fails unless the server accepts it. */
  fun updateMusicQueue(roomId: String, uris: List<String>): Flow<Unit> =
    UpdateSylaBexFlow(
      dao.discoApolloClient.mutation(UpdateMusicQueueMutation(roomId, uris.map { MusicQueueItemInput(it) })).toFlow()
    ).map { accepted -> UpdateQueueCoroutine(null).invoke(accepted, null) as Unit }
      .catch(UpdateQueueErrorHandler(this, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)

  /** The room's music state: which track plays, and whether it plays. */
  fun getMusicState(roomId: String): Flow<MusicStateDomain> =
    MusicStateFlow(TrackPlayStateFlow(dao.discoApolloClient.query(GetPlayStateQuery(roomId)).toFlow(), dao))
      .filterNotNull()
}
