package app.paging

import androidx.paging.PagingData
import androidx.paging.map

/** The same pages with each item passed through [transform], to change some rows in place. */
fun <T : Any> PagingData<T>.replace(transform: (T) -> T): PagingData<T> = map { transform(it) }
