package app.notifications2

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.chat.CurrentUserRepository
import io.lordarel.disco.data.models.domain.NotificationDomain
import kotlinx.coroutines.flow.first

class NotificationsPagingSource(
    val currentUserRepository: CurrentUserRepository,
) : PagingSource<Int, NotificationDomain>() {

    companion object {
        val eventTypes = setOf("Follow", "RoomInvite", "WarmupStarted")
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationDomain> {
        return try {
            val page = params.key ?: 0
            val pageSize = params.loadSize
            // The offset is page times loadSize; page 2 with loadSize 20 requests from offset 40.
            val results = currentUserRepository.fetchNotifications(page * pageSize, pageSize).first()
            LoadResult.Page(
                data = results.filter { it.eventType in eventTypes },
                prevKey = if (page > 0) page - 1 else null,
                nextKey = if (results.size >= pageSize) page + 1 else null,
            )
        } catch (e: Exception) {
            // Any exception becomes a paging error instead of propagating.
            LoadResult.Error(e)
        }
    }

    // A refresh starts again at page 0: offsets are page times loadSize, and a refresh loads more
    // than an append does (initialLoadSize is three pages), so no later page number finds the rows
    // on screen again.
    override fun getRefreshKey(state: PagingState<Int, NotificationDomain>): Int? = null
}
