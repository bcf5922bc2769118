/*
 * Builds the live rooms paging stream and writes each result into the view model's internal data.
 * The pager flow sends its errors to PagingErrorLogger and is cached in the view model scope. It
 * is then combined with room info updates, so every info change re-emits the latest paging data.
 * Each emission is mapped from live rooms to feed items with a footer appended, cached again, and
 * stored through an updater function. Mapping a room also reads the cached current user and
 * records its priority creator flag.
 */
package allrooms.coroutines

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertFooterItem
import androidx.paging.map
import app.ui.feed.FeedItem
import features.home.support.FooterState
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.data.models.domain.RoomInfo
import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import users.RoomUser

class LiveRoomPagingCollector(private val viewModel: AllRoomsViewModel) {

    suspend fun collect() {

        val roomInfoFlow = viewModel.roomManager.roomInfoUpdates

        val pager = viewModel.createLiveRoomsPager()

        val newPager = pager.flow
            .catch(PagingErrorLogger(viewModel, null) as suspend FlowCollector<PagingData<RoomDomain.LiveRoom>>.(Throwable) -> Unit)
            .cachedIn(viewModel.viewModelScope)

        // combine emits only after both flows have produced a value, so nothing is stored until
        // roomInfoUpdates emits at least once.
        val c = MappedFlow(
            roomInfoFlow.combine(newPager, RoomInfoCombiner()::combine),
            viewModel
        ).cachedIn(viewModel.viewModelScope)

        // collectLatest drops an unfinished store when newer paging data arrives.
        c.collectLatest { PagingDataCollector(viewModel).collect(it) }

    }

    class PagingDataCollector(private val viewModel: AllRoomsViewModel) {

        suspend fun collect(list: PagingData<FeedItem>) {

            viewModel.updateInternalData(PagingDataUpdater(list))
        }

        /**
         * Replaces only pagingItems in the copied state and keeps every other field as it was.
         */
        class PagingDataUpdater(private val pagingData: PagingData<FeedItem>) : (RoomsInternalData) -> RoomsInternalData {

            override fun invoke(state: RoomsInternalData) = state.copy(pagingItems = pagingData)
        }
    }

    class RoomInfoCombiner {

        // Re-emits the current paging data whenever the room info changes.
        suspend fun combine(roomInfo: RoomInfo?, agoraRooms: PagingData<RoomDomain.LiveRoom>) = agoraRooms
    }

    /**
     * Each collection collects the wrapped flow anew and routes every emission through
     * MappedFlowCollector.
     */
    class MappedFlow(
        private val flow: Flow<PagingData<RoomDomain.LiveRoom>>,
        private val viewModel: AllRoomsViewModel
    ) : Flow<PagingData<FeedItem>> {

        override suspend fun collect(collector: FlowCollector<PagingData<FeedItem>>) = flow
            .collect(MappedFlowCollector(collector, viewModel))

        class MappedFlowCollector(
            private val collector: FlowCollector<PagingData<FeedItem>>,
            private val viewModel: AllRoomsViewModel
        ) : FlowCollector<PagingData<RoomDomain.LiveRoom>> {

            override suspend fun emit(value: PagingData<RoomDomain.LiveRoom>) {

                // Every room passes through build, and a footer item is inserted after the last
                // room; the footer texts are read from currentId again on each emission.
                val mapFlow =
                    value.map(PagingDataBuilder(viewModel)::build).insertFooterItem(
                        item = FeedItem.FooterItem(
                            false,
                            FooterState(
                                viewModel.currentId.privacyPolicyText,
                                viewModel.currentId.termsServiceText,
                                viewModel.currentId.fileAReportText
                            )
                        )
                    )

                collector.emit(mapFlow)
            }
        }

        class PagingDataBuilder(private val viewModel: AllRoomsViewModel) {

            suspend fun build(liveRoom: RoomDomain.LiveRoom) : FeedItem {

                // Speakers come before listeners.
                val roomAuthors = liveRoom.speakers.map {

                    RoomUser(it, true)
                } + liveRoom.listeners.map {

                    RoomUser(it, false)
                }

                // The cached user may be null, and then the admin, verified and priority creator
                // flags all stay false.
                val currentUser = viewModel.currentUserRepository.cachedUserDomain()

                val isAdmin = currentUser?.admin == true

                // Verification counts only while the remote config bypass is enabled.
                val isVerified = currentUser?.verified == true && viewModel.remoteConfigWrapper.verifiedBypassEnabled()

                val isPriorityCreator = currentUser?.priorityCreator == true

                // Runs once for each room mapped, so the same flag is written repeatedly.
                viewModel.updateInternalData(PriorityCreatorUpdater(isPriorityCreator))

                // The third argument is true only for a full room when the user is not an admin,
                // not verified with bypass, and currentId is not a priority creator; for example,
                // a full room viewed by an admin gives false.
                val liveRoomFeedItem = FeedItem.LiveRoomItem(
                    liveRoom,
                    roomAuthors,
                    liveRoom.atCapacity
                            && !isAdmin
                            && !isVerified
                            && !viewModel.currentId.isPriorityCreator,
                    viewModel.roomManager.roomStatus(liveRoom.id)
                )

                return liveRoomFeedItem
            }

            /**
             * Copies the state with only isPriorityCreator changed.
             */
            class PriorityCreatorUpdater(private val priorityCreator: Boolean) : (RoomsInternalData) -> RoomsInternalData {

                override fun invoke(state: RoomsInternalData) =
                    state.copy(
                        isPriorityCreator = priorityCreator
                    )
            }
        }
    }
}
