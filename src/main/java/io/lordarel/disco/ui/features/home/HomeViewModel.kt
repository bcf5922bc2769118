/*
 * Keeps the home screen's view state and turns list, refresh, scroll and click callbacks into
 * one-shot UI events. Each HomeCallbacks or UpcomingRoomListener callback either copies the
 * current HomeViewState through updateViewState, switching the loading animation or the FAB shrink
 * flag, or posts a UiEvent on uiEvents for the screen to handle, and some do both. Live room
 * clicks funnel into joinLiveRoom, which chooses between a permission request, a capacity warning
 * and a direct join, and parks a join blocked on permissions in pendingJoin.
 */
package io.lordarel.disco.ui.features.home

import android.os.Build
import ui.base.SingleViewStateViewModel
import app.chat.CurrentUserRepository
import config.RemoteConfigWrapper
import app.room.flows.RoomManager
import io.lordarel.disco.data.models.domain.RoomDomain
import ui.schedule.UpcomingRoomListener
import app.share.PermissionChecker
import app.share.ResourceProvider
import app.share.SingleLiveEvent
import features.home.support.HomeCallbacks
import features.home.support.HomeViewState
import features.home.support.copy

class HomeViewModel(

    val currentUserRepository: CurrentUserRepository,
    private val roomManager: RoomManager,
    val stringProvider: ResourceProvider,
    private val permissionsManager: PermissionChecker,
    @JvmField val remoteConfigWrapper: RemoteConfigWrapper
) : SingleViewStateViewModel<HomeViewState>(), HomeCallbacks,
    UpcomingRoomListener{



    /**
     * Commands for the screen, posted on uiEvents; the objects carry no data and the classes carry
     * the room id, URL, room or share text the screen needs.
     */
    sealed class UiEvent {
        object ShowPermissionRequest : UiEvent()
        object ShowCreateRoom : UiEvent()
        object RequestPermissions : UiEvent()

        class JoinRoom(val roomId: String) : UiEvent()
        class OpenUrl(val url: String) : UiEvent()
        class OpenUpcomingRoom(val upcomingRoom: RoomDomain.UpcomingRoom?) : UiEvent()
        class ShareRoomText(val shareText: String?) : UiEvent()
        class OpenRoomCapacityWarning(@JvmField val roomId: String,) : UiEvent()
        class ShareUpcomingRoom(val upcomingRoom: RoomDomain.UpcomingRoom) : UiEvent()
    }

    @JvmField val uiEvents = SingleLiveEvent<UiEvent>()


    // Join that waits until the missing permissions have been requested
    var pendingJoin: PendingAction.PendingLiveRoomJoin? = null

    override fun createInitialState(): HomeViewState
        = HomeViewState(false, false)

    /**
     * Hides the loading animation that onRefreshStarted turned on.
     */
    override fun onRoomsLoaded() {
        updateViewState {
            it.copy(
                isLoadingLottieAnimationViewVisible = false
            )
        }

    }

    /**
     * Passes the dismissed room itself in the event, then expands the FAB again.
     */
    override fun onRoomDismissed(room: RoomDomain.UpcomingRoom) {
        uiEvents.setValue(UiEvent.OpenUpcomingRoom(room))
        updateViewState {
            it.copy(
                shrinkFab = false
            )
        }
    }

    override fun onRoomOpened(upcomingRoomDomain: RoomDomain.UpcomingRoom) {
        updateViewState {
            it.copy(
                shrinkFab = false
            )
        }
    }

    override fun onRefreshFinished() {
        uiEvents.setValue(UiEvent.ShowPermissionRequest)
    }

    override fun onRefreshStarted() {
        updateViewState {
            it.copy(
                isLoadingLottieAnimationViewVisible = true
            )
        }
    }

    /**
     * With speaker mode on, the join event is posted at once, skipping the permission and capacity
     * checks in joinLiveRoom.
     */
    override fun onRoomClicked(room: RoomDomain.LiveRoom, joinNow: Boolean) {
        if(roomManager.isSpeakerModeOn()){
           uiEvents.value = UiEvent.JoinRoom(room.id)
        }else{
            joinLiveRoom( room,  joinNow)
        }

    }

    override fun onRoomClicked(room: RoomDomain.UpcomingRoom) {
        updateViewState {
            it.copy(
                shrinkFab = false
            )
        }
        // Unlike onRoomDismissed, this event carries null instead of the clicked room.
        uiEvents.setValue(UiEvent.OpenUpcomingRoom(null))
    }

    /**
     * The branches are tried in order, so on Android 12 (API 31) and newer, missing permissions
     * win even over a full room. Example: API 33 with all permissions, atCapacity true and joinNow
     * false gives OpenRoomCapacityWarning, and the same room with joinNow true gives JoinRoom.
     * Below API 31 the permission check is skipped entirely.
     */
    fun joinLiveRoom(room: RoomDomain.LiveRoom, joinNow: Boolean) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !permissionsManager.hasAllPermissions() -> {
                // Only one pending join is held, so a later blocked join replaces an earlier one.
                pendingJoin = PendingAction.PendingLiveRoomJoin(room, joinNow)
                uiEvents.setValue(UiEvent.RequestPermissions)
            }
            room.atCapacity && !joinNow -> {
                uiEvents.setValue(UiEvent.OpenRoomCapacityWarning(room.id))
            }
            else -> {
                uiEvents.setValue(UiEvent.JoinRoom(room.id))
            }
        }
    }

    /** Scrolling the rooms down shrinks the FAB to its icon. */
    override fun onScrollDown() {
        updateViewState { it.copy(shrinkFab = true) }
    }

    override fun onScrollUp() {
        updateViewState { it.copy(shrinkFab = false) }
    }

    /** The empty states lead to the search tab, where groups can be found and joined. */
    fun onFindMoreGroupsClicked() {
        // Posts the same event as onRefreshFinished.
        uiEvents.value = UiEvent.ShowPermissionRequest
    }

    /**
     * Deferred actions; PendingLiveRoomJoin is its only case and holds both arguments of
     * joinLiveRoom.
     */
    sealed class PendingAction {
        class PendingLiveRoomJoin(val room: RoomDomain.LiveRoom, val joinNow:
        Boolean) :
            PendingAction()
    }




}
