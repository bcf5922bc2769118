/*
 * Loads orbit search results for a pager: the page key becomes an offset, the first list from the
 * repository's flow becomes the page, and any exception becomes a load error.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.chat.OrbitRepository
import io.lordarel.disco.data.models.domain.OrbitDomain
import kotlinx.coroutines.flow.first

/**
 * Pages of the orbits matching [searchTerm]; an empty term pages through every orbit.
 */
class OrbitPagingSource(
    private val orbitRepository: OrbitRepository,
    private val searchTerm: String,
) : PagingSource<Int, OrbitDomain>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrbitDomain> =
        try {
            val page = params.key ?: 0
            val data = orbitRepository.searchOrbits(searchTerm, page * params.loadSize, params.loadSize).first()

            // A full page gets the next page number as its key. With loadSize 20, page 2 reads
            // from offset 40, and fewer than 20 rows end the paging.
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.size < params.loadSize) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    override fun getRefreshKey(state: PagingState<Int, OrbitDomain>): Int? = null
}
