/*
 * Backs an orbit's details screen: it reads the orbit from saved state, exposes a DetailsState for
 * the screen and one-shot GaltaZaEffect events, and handles room clicks and join or leave toggles.
 * A room click may first ask gdprRepository whether the user is in the EU before it picks
 * RoomOpened or RoomLocked. Loading live rooms, joining and leaving go through the imported
 * helpers fetchLiveRooms, joinRoom and leaveOrbit, which get this view model or the orbit id.
 */
package io.lordarel.disco.ui.features.search.orbit.details

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import app.share.Logger2
import app.share.SingleLiveEvent
import app.ui.feed.FeedAdapter
import io.lordarel.disco.data.models.domain.OrbitDomain
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.orbit.GaltaZaViewItem
import config.RemoteConfigWrapper
import app.chat.CurrentUserRepository
import app.chat.GdprRepository
import app.chat.OrbitRepository
import app.chat.PreferenceStore
import app.room.flows.RoomManager
import app.orbit.fetchLiveRooms
import app.orbit.joinRoom
import app.orbit.leaveOrbit

class GaltaZaViewModel(
    val repository: OrbitRepository,
    val currentUserRepository: CurrentUserRepository,
    val remoteConfigWrapper: RemoteConfigWrapper,
    val roomManager: RoomManager,
    val sessionRepository: PreferenceStore,
    val gdprRepository: GdprRepository,
    val analyticsManager: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(), FeedAdapter.RoomClickListener {

    /**
     * The orbit must be in the saved state under ARG_CHANNEL before this view model is made, or
     * the !! throws.
     */
    val orbit: OrbitDomain = savedStateHandle.get<OrbitDomain>("ARG_CHANNEL")!!

    val state = SingleLiveEvent<DetailsState>()
    val events = SingleLiveEvent<GaltaZaEffect>()

    override fun onRoomClick(room: RoomDomain.LiveRoom) {
        analyticsManager.setSource(AnalyticsTracker.TrackingSource.HOME_FEED_CARD)
        if (sessionRepository.shouldShowGdpr) {
            viewModelScope.launch {
                // Each value the flow emits sends one effect: true gives RoomOpened and false
                // gives RoomLocked.
                gdprRepository.isInEu()
                    // A failed lookup still opens the room
                    .catch {
                        events.setValue(GaltaZaEffect.RoomOpened(room))
                        Logger2.Default.logger.error("Caught exception in orbit details view: $it")
                    }
                    .collect {
                        if (it) {
                            events.setValue(GaltaZaEffect.RoomOpened(room))
                        } else {
                            events.setValue(GaltaZaEffect.RoomLocked(room))
                        }
                    }
            }
        } else {
            events.setValue(GaltaZaEffect.RoomLocked(room))
        }
    }

    /**
     * Hands the loading to fetchLiveRooms and passes it this view model.
     */
    suspend fun fetchGaltaZa() = fetchLiveRooms(this)

    /** Whether the user is in the orbit after this screen's last join or leave that went through. */
    private var joined: Boolean? = null

    /**
     * Joins an orbit the user is not in, otherwise leaves it. The loaded orbit's status decides
     * until a join or leave here goes through, which ends with its own event.
     */
    fun toggleOrbitSubscriptionStatus(orbit: OrbitDomain) {
        viewModelScope.launch {
            // With joined still null and the status UNSUBSCRIBED, the inner value is false, so
            // join is true. After a join is recorded, joined is true and the next tap leaves.
            val join = !(joined ?: (orbit.status != OrbitDomain.Status.UNSUBSCRIBED))
            if (join) joinRoom(this@GaltaZaViewModel, orbit.id)
            else leaveOrbit(orbit.id)
            // joined changes only when the latest event is the object that matches this action:
            // Dismissed for a join, Closed for a leave. Any other value, such as a ShowMessage,
            // keeps it as it was, so the next tap tries the same action again.
            if (events.value === (if (join) GaltaZaEffect.Dismissed else GaltaZaEffect.Closed)) joined = join
        }
    }

    /**
     * Dismissed and Closed are objects, so they can be matched by identity with ===.
     */
    sealed class GaltaZaEffect() {
        class ShowMessage(val message: String?) : GaltaZaEffect()
        object Dismissed : GaltaZaEffect()
        object Closed : GaltaZaEffect()
        class RoomLocked(val room: RoomDomain.LiveRoom) : GaltaZaEffect()
        class RoomOpened(val room: RoomDomain.LiveRoom) : GaltaZaEffect()
    }

    /**
     * Loading holds no data, while Loaded holds a GaltaZaViewItem.
     */
    sealed class DetailsState {
        object Loading : DetailsState()
        class Loaded(val value: GaltaZaViewItem) : DetailsState()
    }

}
