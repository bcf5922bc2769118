/*
 * Turns the paged stream of live rooms into feed items for the groups screen and keeps the view
 * model's internal data in step with it. The pager flow, guarded by an error handler and cached,
 * is combined with the room manager's pending-room flow. On each combined emission the user's
 * orbits are counted to refresh the groups flag. Each page is then mapped to room items with one
 * footer item placed at its head, cached again, and stored in the view model.
 */
package app.home.rooms

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import app.ui.feed.FeedItem
import features.home.support.FooterState
import io.lordarel.disco.data.models.domain.OrbitDomain
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import users.RoomUser
import app.paging.RoomPagingSource
import androidx.paging.Pager
import androidx.paging.PagingConfig as k1_2
import wo.x_2

/**
 * Builds the rooms paging pipeline: the pager is combined with room updates (refreshing
 * whether the user has groups), every page is mapped to feed items with a leading status
 * item, cached in the view model scope and stored in the view model's internal data.
 */
class RoomsPagingCollector(private val model: MyGroupsRoomsViewModel) {

    suspend fun run() {
        val roomEventPager = buildRoomEventPager()
        // The pending-room value itself is ignored and only triggers a new orbit count; combine
        // emits nothing until both flows have emitted at least once.
        model.roomManager.unreadPendingRoom
            .combine(roomEventPager) { _, data ->
                // A failed fetch of the orbits is logged and counts as none.
                val orbitCount = model.currentUserRepository.fetchMyOrbits()
                    .catch(UserOrbitsErrorHandler(model, null) as suspend FlowCollector<List<OrbitDomain>>.(Throwable) -> Unit)
                    .map { it.size }.firstOrNull() ?: 0
                model.updateInternalData { copy(hasGroups = orbitCount > 0) }
                data
            }
            .map { data -> transformPagingData(data) }
            .cachedIn(model.viewModelScope)
            .collectLatest { pagingData -> model.updateInternalData { copy(pagingItems = pagingData) } }
    }

    /**
     * Errors from the pager flow go to the rooms error handler, and caching lets each
     * re-collection by combine share one paging stream.
     */
    private fun buildRoomEventPager() = run {
        val pagingSourceFactory = PersonalRoomsFactory(model)
        // Suspending factories are used directly, plain ones are wrapped in a suspend call.
        val pagerFlow = Pager(
            k1_2(20),
            null
        ) { pagingSourceFactory.invoke() as RoomPagingSource }.flow
        pagerFlow.catch(MyRoomsErrorHandler(model, null) as suspend FlowCollector<PagingData<RoomDomain.LiveRoom>>.(Throwable) -> Unit)
            .cachedIn(model.viewModelScope)
    }

    private fun transformPagingData(data: PagingData<RoomDomain.LiveRoom>): PagingData<FeedItem> {
        val pagingData = data.map { liveRoom -> buildRoomItem(liveRoom) }
        // One header is added per PagingData emission, so every refresh gets a single new footer
        // item at the top.
        return pagingData.insertHeaderItem(item = buildStatusHeader())
    }

    private suspend fun buildRoomItem(liveRoom: RoomDomain.LiveRoom): FeedItem {
        val speakerRows = liveRoom.speakers.map { RoomUser(it, true) }
        val listenerRows = liveRoom.listeners.map { RoomUser(it, false) }
        // Speakers come first, so the preview cut keeps them: with 3 speakers, 5 listeners and a
        // limit of 4, the preview shows the 3 speakers and 1 listener.
        val users = speakerRows + listenerRows
        val currentUser = model.currentUserRepository.cachedUserDomain()
        val isAdmin = currentUser != null && currentUser.admin
        val priorityCreator = currentUser?.priorityCreator == true
        // This update runs once for every room mapped, not once per page.
        model.updateInternalData { copy(isPriorityCreator = priorityCreator) }
        val verifiedAndHasLimit = currentUser?.verified == true
            && model.remoteConfigWrapper.verifiedUsersBypassCapacity()
        // Example: a full room, a non-admin verified user with the bypass switched off in remote
        // config, and no priority flag gives isFull = true.
        val isFull = liveRoom.atCapacity && !isAdmin && !verifiedAndHasLimit && !model.currentId.isPriorityCreator
        return FeedItem.LiveRoomItem(
            liveRoom,
            users.take(model.remoteConfigWrapper.maxRoomPreviewUsers()),
            isFull,
            model.roomManager.isPinned(liveRoom.id)
        )
    }

    private fun buildStatusHeader(): FeedItem {
        val subtitle = model.currentId.termsServiceText
        val title = model.currentId.privacyPolicyText
        val description = model.currentId.fileAReportText
        return FeedItem.FooterItem(true, FooterState(title, subtitle, description))
    }
}
