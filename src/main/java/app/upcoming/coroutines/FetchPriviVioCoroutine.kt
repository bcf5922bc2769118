/*
 * Builds a paged stream of upcoming rooms for the view model, turns each room into a list item,
 * and adds date headers between days. It then pushes every page snapshot into the view model's
 * internal state. fetchPriviVio suspends while the stream is collected, so it runs until the
 * calling coroutine is cancelled.
 */
package app.upcoming.coroutines

import androidx.paging.cachedIn
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import app.flow.updateState
import androidx.lifecycle.viewModelScope
import app.paging.UpcomingRoomPagingSource
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioViewModel
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import privivio.UpcomingListItem

suspend fun fetchPriviVio(viewModel: AllPriviVioViewModel) {
    // Pages of 20 are loaded from a new UpcomingRoomPagingSource each time the pager invalidates.
    // cachedIn keeps loaded pages in viewModelScope, so later collectors reuse them instead of
    // reloading.
    val priviVio: Flow<PagingData<UpcomingListItem>> =
        (
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = { UpcomingRoomPagingSource(viewModel.roomRepository) },
            ).flow
                .map { pagingData ->
                    pagingData
                        .map { upcomingRoom ->
                            UpcomingListItem.RoomItem(
                                upcomingRoom,
                                upcomingRoom.hosts.map { it.id }.contains(viewModel.currentUserRepository.getUserId()),
                                false,
                                    Duration
                                        .between(Instant.now(), upcomingRoom.startDate.toInstant())
                                        .let {
                                            // True when the room starts within the remote-config
                                            // window. With a 15-minute window, a room 10 minutes
                                            // away gives true and one 20 minutes away gives false;
                                            // a room that already started has a negative duration,
                                            // so it is also true.
                                            it < Duration.ofMinutes(viewModel.remoteConfigWrapper.getUpcomingRoomWindowMinutes())
                                        },
                            )
                        }.insertSeparators<UpcomingListItem.RoomItem, UpcomingListItem>(
                            terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE
                        ) { previous, next -> reminderDateFilter(previous, next) }
                }.catch {
                    // Errors are only logged; catch then completes the flow, so no further pages
                    // arrive.
                    viewModel
                        .logger
                        .logError("There was an error fetching upcoming rooms: $it")
                }
        ).cachedIn(viewModel.viewModelScope)

    // Each emission from the pager or priviVioFlow rebuilds every item; collectLatest drops
    // unfinished handling of older ones.
    priviVio.collectLatest { pagingItems ->
        viewModel.updateInternalData(StateUpdater(pagingItems) as InternalData.() -> InternalData)
    }
}

// Inserts a date header before the first room of each day.
private fun reminderDateFilter(
    previous: UpcomingListItem.RoomItem?,
    next: UpcomingListItem.RoomItem?,
): UpcomingListItem.DateHeaderItem? {
    // With FULLY_COMPLETE the callback also runs at both ends of the list; a null next marks the
    // end, which gets no header.
    next ?: return null
    if (previous == null) return UpcomingListItem.DateHeaderItem(next.upcomingRoom.startDate)
    val previousDate = previous.upcomingRoom.startDate
    val nextDate = next.upcomingRoom.startDate
    val previousCalendar =
        Calendar
            .getInstance()
            .apply { time = requireNotNull(previousDate) { "The date must not be null" } }
    val nextCalendar =
        Calendar
            .getInstance()
            .apply { time = requireNotNull(nextDate) { "The date must not be null" } }

    // Days are compared in the default time zone of Calendar.getInstance(), so rooms at 23:30 and
    // 00:15 the next day get separate headers.
    if (previousCalendar[Calendar.ERA] == nextCalendar[Calendar.ERA] &&
        previousCalendar[Calendar.YEAR] == nextCalendar[Calendar.YEAR] &&
        previousCalendar[Calendar.DAY_OF_YEAR] == nextCalendar[Calendar.DAY_OF_YEAR]
    ) {
        // same day
        return null
    } else {
        return UpcomingListItem.DateHeaderItem(nextDate)
    }
}
