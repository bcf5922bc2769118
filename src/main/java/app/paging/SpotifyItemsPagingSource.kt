/*
 * Loads one page per call from the first emission of a repository flow and wraps it as a Paging
 * page whose keys are row offsets. Any exception becomes an error result instead of escaping.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.chat.SpotifyRepository
import io.lordarel.disco.data.models.domain.SpotifyTrackDomain
import kotlinx.coroutines.flow.first

/**
 * Pages of the music service's tracks for [query], keyed by offset; a blank query pages the
 * user's recently saved tracks instead.
 */
class SpotifyItemsPagingSource(
    private val spotifyRepository: SpotifyRepository,
    private val query: String,
) : PagingSource<Int, SpotifyTrackDomain>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SpotifyTrackDomain> = try {
        val offset = params.key ?: 0
        val limit = params.loadSize
        val tracks = if (query.isBlank()) {
            spotifyRepository.fetchRecentlySavedSpotifyItems(offset, limit).first()
        } else {
            spotifyRepository.fetchSpotifyItems(query, offset, limit).first()
        }
        // The next key moves on by the rows actually returned, so only an empty reply ends paging:
        // offset 40 with 20 tracks gives 60. The previous key steps back one load size but never
        // below 0: offset 10 with limit 20 gives 0.
        LoadResult.Page(
            data = tracks,
            prevKey = if (offset == 0) null else maxOf(0, offset - limit),
            nextKey = if (tracks.isEmpty()) null else offset + tracks.size,
        )
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /**
     * With no refresh key, a refresh reloads from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, SpotifyTrackDomain>): Int? = null
}
