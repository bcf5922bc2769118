package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.chat.UserRepository
import app.share.Logger2
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.flow.first

/**
 * Pages of the signed-in user's people to invite into room [excludeInRoomId], keyed by page
 * number: only their followers when [includeFollowers] is set and [includeFollowing] is not,
 * otherwise everyone the user search returns. The user search cannot tell who is already in the
 * room, so no one is left out for that.
 */
class FollowersPagingSource(
    private val userRepository: UserRepository,
    private val includeFollowing: Boolean,
    private val includeFollowers: Boolean,
    private val excludeInRoomId: String,
    private val logger: Logger2,
    private val searchTerm: String = "",
) : PagingSource<Int, UserDomain>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserDomain> = try {
        val page = params.key ?: 0
        val onlyFollowers = includeFollowers && !includeFollowing
        val users = userRepository.searchUser(searchTerm, onlyFollowers, page * params.loadSize, params.loadSize).first()
        LoadResult.Page(
            data = users,
            prevKey = if (page == 0) null else page - 1,
            nextKey = if (users.size < params.loadSize) null else page + 1,
        )
    } catch (e: Exception) {
        logger.error("Could not load the people to invite to room $excludeInRoomId: ${e.message}")
        LoadResult.Error(e)
    }

    // A refresh starts again at page 0: offsets are page times loadSize, and a refresh loads more
    // than an append does (initialLoadSize is three pages), so no later page number finds the rows
    // on screen again.
    override fun getRefreshKey(state: PagingState<Int, UserDomain>): Int? = null
}
