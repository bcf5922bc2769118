package app.util

import androidx.paging.PagingData
import androidx.paging.map

/** These items with [row] replaced by what [replace] makes of it; every other item is kept. */
fun <T : Any> PagingData<T>.replaceRow(row: T, replace: T.() -> T): PagingData<T> =
    map { if (it == row) it.replace() else it }
