/*
 * Loads live rooms for a pager, and the filter chooses which repository call to make. The page key
 * becomes an offset, the first list from that call's flow becomes the page, and any exception
 * becomes a load error.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.chat.RoomRepository
import io.lordarel.disco.constants.RoomFilter
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.flow.first

/**
 * Pages of live rooms: every live room for [RoomFilter.ALL], the rooms of the user's groups for
 * [RoomFilter.PERSONAL].
 */
class RoomPagingSource(
    private val roomRepository: RoomRepository,
    private val filter: RoomFilter,
) : PagingSource<Int, RoomDomain.LiveRoom>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RoomDomain.LiveRoom> =
        try {
            val page = params.key ?: 0
            // Page 3 with loadSize 20 starts at offset 60.
            val offset = page * params.loadSize
            val data = when (filter) {
                RoomFilter.ALL -> roomRepository.getRooms(offset, params.loadSize)
                RoomFilter.PERSONAL -> roomRepository.getPersonalRooms(offset, params.loadSize)
            }.first()

            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.size < params.loadSize) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    /**
     * A null refresh key makes a refresh start again at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, RoomDomain.LiveRoom>): Int? = null
}
