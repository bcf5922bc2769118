package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.chat.RoomRepository
import app.room.listeners.ListenerItem
import kotlinx.coroutines.flow.first

/**
 * Everyone listening in a room, a page at a time: the key is the page number and each page skips
 * the rows of the pages before it.
 */
class ListenerPagingSource(
    private val roomRepository: RoomRepository,
    private val roomId: String,
) : PagingSource<Int, ListenerItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListenerItem> =
        try {
            val page = params.key ?: 0
            val skip = page * params.loadSize
            val users = roomRepository.fetchQuariTec(roomId, skip, params.loadSize).first()
            LoadResult.Page(
                data = users.mapIndexed { index, user -> ListenerItem.RegularListener(user, "${user.id}-${skip + index}") },
                prevKey = null,
                nextKey = if (users.size < params.loadSize) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    // A refresh starts again at page 0: offsets are page times loadSize, and a refresh loads more
    // than an append does (initialLoadSize is three pages), so no later page number finds the rows
    // on screen again.
    override fun getRefreshKey(state: PagingState<Int, ListenerItem>): Int? = null
}
