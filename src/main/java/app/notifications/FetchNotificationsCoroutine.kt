/*
 * Loads notifications page by page, wraps each one as a list item, and inserts a "today" or
 * "earlier" header wherever the day group changes. A Pager pulls from NotificationsPagingSource,
 * and each PagingData it emits is mapped to notification items before headers are added between
 * neighbours. The result is cached in viewModelScope and collected into the view model's internal
 * data. Each new emission replaces pagingItems and then sends a ScrollToTop event.
 */
package app.notifications

import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.flow.updateState
import app.notifications2.ListItem
import app.notifications2.NotificationsPagingSource
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.notifications.NotificationsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Every call launches its own collector tied to viewModelScope, so it stops when the view model is
 * cleared.
 */
fun NotificationsViewModel.fetchNotifications() = viewModelScope.launch {
    // create a pager to get the data from
    val pager = Pager(PagingConfig(pageSize = 20)) {
        // Paging calls this factory whenever it needs a new source, such as after invalidation, so
        // it must return a fresh instance each time.
        NotificationsPagingSource(currentUserRepository)
    }.flow
    val pagingDataFlow = pager.map { pagingData ->
        // iterate through each set of notifications and turn them into ListItems
        val itemsWithoutSeparators = pagingData.map { ListItem.NotificationItem(it) }
        // then just add the Today/Earlier separators
        itemsWithoutSeparators.insertSeparators(
            TerminalSeparatorType.FULLY_COMPLETE
        ) { before, after ->
            when {
                // Returning null here means no separator is added after the last notification.
                after == null -> {
                    // we're at the end of the list
                    null
                }
                else -> {
                    val isAfterItemToday =
                        DateUtils.isToday(
                            after.notificationDomain.time.toInstant().toEpochMilli()
                        )
                    when {
                        // The first item always gets a header named after its own day: a first
                        // notification from today gives "today", and an older one gives "earlier".
                        before == null -> {
                            // we're at the beginning of the list
                            ListItem.HeaderItem(
                                stringProvider.getString(
                                    when {
                                        isAfterItemToday -> R.string.today
                                        else -> R.string.earlier
                                    }
                                )
                            )
                        }
                        else -> {
                            val isBeforeItemToday =
                                DateUtils.isToday(
                                    before.notificationDomain.time.toInstant().toEpochMilli()
                                )
                            // For example, a today item followed by yesterday's item gives true
                            // versus false, so an "earlier" header goes between them, while two
                            // today items get none.
                            if (isAfterItemToday == isBeforeItemToday) {
                                // these two are the same, no header is needed
                                null
                            } else {
                                // they are not the same. Build the seperator
                                ListItem.HeaderItem(
                                    stringProvider.getString(
                                        when {
                                            isAfterItemToday -> R.string.today
                                            else -> R.string.earlier
                                        }
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    // cache the paging data in the view model scope
    pagingDataFlow.cachedIn(viewModelScope).catch {
        // After catch handles an error, the flow completes, so the list stops updating until this
        // function is called again.
        logger.error("There was an error fetching notifications: $it")
    }.collectLatest {
        updateInternalData {
            copy(pagingItems = it)
        }
        // This runs after every new PagingData, including refreshes, not only the first load.
        events.setValue(NotificationsViewModel.UiEvent.ScrollToTop)
    }
}
