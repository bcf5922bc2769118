package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.chat.UserRepository
import app.follow.FollowTabType
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.flow.first

/**
 * The followers or the followed users of one user, page by page; the tab type picks the list.
 */
class FollowPagingSource(
    private val meId: String,
    private val userRepository: UserRepository,
    private val tabType: FollowTabType,
) : PagingSource<Int, UserDomain>() {

    companion object {
        const val FetchSize = 20
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserDomain> {
        return try {
            val page = params.key ?: 0
            val pageSize = params.loadSize
            val users = if (tabType == FollowTabType.FOLLOWING) {
                userRepository.fetchFollowing(meId, page * pageSize, pageSize)
            } else {
                userRepository.fetchFollowers(meId, page * pageSize, pageSize)
            }.first()
            LoadResult.Page(
                data = users,
                prevKey = null,
                nextKey = if (users.size >= pageSize) page + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    // A refresh starts again at page 0: offsets are page times loadSize, and a refresh loads more
    // than an append does (initialLoadSize is three pages), so no later page number finds the rows
    // on screen again.
    override fun getRefreshKey(state: PagingState<Int, UserDomain>): Int? = null
}
