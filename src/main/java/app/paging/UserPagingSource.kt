/*
 * Pages users either from a recommendations query or from a text search through the repository.
 * load turns the page key into a search offset and takes the first emission of the chosen flow as
 * one page. Any exception becomes a LoadResult.Error. Recommendations always come as a single
 * page, while search keeps paging until a page comes back short.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.chat.UserRepository
import app.chat.mapToList
import app.datasource.userRecommendations
import app.datasource.apolloClient
import app.flow.flatMapIterable as flatMapIterableToObjects
import app.graphql.UserRecommendationsQuery
import app.share.Logger2 as Logger
import kotlinx.coroutines.flow.first

class UserPagingSource(
    private val userRepository: UserRepository,
    private val isRecommendationsList: Boolean,
    private val isExactMatch: Boolean,
    private val query: String,
    logger: Logger,
) : PagingSource<Int, Any>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> =
        try {
            // A null key means the first load, page 0.
            val page = params.key ?: 0

            val data = if(isRecommendationsList) {
                // This query takes neither page nor loadSize, so the result is the whole list.
                userRepository.userRemoteDataSource.apolloClient.query(UserRecommendationsQuery())
                    .toFlow()
                    .userRecommendations()
                    .flatMapIterableToObjects()
                    .mapToList()
            } else {
                // The offset is page times loadSize: page 2 with loadSize 20 starts at row 40.
                userRepository.searchUser(query, isExactMatch, page * params.loadSize, params.loadSize)
            }.first()

            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (isRecommendationsList || data.size < params.loadSize) null else page + 1
            )

        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    // A refresh starts again at page 0: offsets are page times loadSize, and a refresh loads more
    // than an append does (initialLoadSize is three pages), so no later page number finds the rows
    // on screen again.
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    /**
     * Lets the paging library accept a key this source has already loaded instead of raising an
     * error.
     */
    override val keyReuseSupported = true
}
