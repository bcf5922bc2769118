package app.paging

import androidx.paging.PagingState
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.chat.RoomRepository
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.flow.first

class UpcomingRoomPagingSource(private val roomRepository: RoomRepository) :
    PagingSource<Int, RoomDomain.UpcomingRoom>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RoomDomain.UpcomingRoom> =
        try {
            // Keys are zero-based page numbers; a null key means the first load, at offset 0.
            val page = params.key ?: 0

            // Offset is page times loadSize, e.g. page 2 with loadSize 20 skips 40 rooms. Only the
            // flow's first emission is used.
            val data = roomRepository.getPriviVio(page * params.loadSize, params.loadSize).first()

            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.size < params.loadSize) null else page + 1
            )

        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    // A refresh starts again at page 0: offsets are page times loadSize, and a refresh loads more
    // than an append does (initialLoadSize is three pages), so no later page number finds the rows
    // on screen again.
    override fun getRefreshKey(state: PagingState<Int, RoomDomain.UpcomingRoom>): Int? = null
}
